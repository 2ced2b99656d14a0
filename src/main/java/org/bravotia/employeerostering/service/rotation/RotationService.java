/*
 * Stores a tenant's time buckets, converting between TimeBucket entities and TimeBucketView. Reads
 * wrap each found entity in a new view. Create and update both fill the entity through
 * setFromView. setFromView resolves the view's spot, skill and employee ids with findInTenant and
 * findAllInTenant under the path's tenant id, then copies days, times and seats. The class-level
 * @Transactional gives each public method its own transaction.
 */
package org.bravotia.employeerostering.service.rotation;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Valid;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.rotation.view.TimeBucketView;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class RotationService extends AbstractRestService {

    private final TimeBucketRepository timeBucketRepository;

    public RotationService(Validator validator, TimeBucketRepository timeBucketRepository) {
        super(validator);
        this.timeBucketRepository = timeBucketRepository;
    }

    /**
     * Panache expands the single property name to tenantId = ?1, and sorting by id keeps the list
     * order the same from call to call.
     */
    public List<TimeBucketView> getTimeBucketList(Integer tenantId) {
        return timeBucketRepository.list("tenantId", Sort.by("id"), tenantId).stream()
                .map(TimeBucketView::new).collect(Collectors.toList());
    }

    public TimeBucketView getTimeBucket(Integer tenantId, Long id) {
        return new TimeBucketView(findInTenant(TimeBucket.class, tenantId, id));
    }

    public Boolean deleteTimeBucket(Integer tenantId, Long id) {
        timeBucketRepository.delete(findInTenant(TimeBucket.class, tenantId, id));
        return true;
    }

    /**
     * The new entity takes its tenant id from the view body, not from the tenantId parameter.
     * validateBean runs on the filled entity, after every id has been resolved and before persist.
     */
    public TimeBucketView createTimeBucket(Integer tenantId, @Valid TimeBucketView timeBucketView) {
        TimeBucket timeBucket = new TimeBucket();
        timeBucket.setTenantId(timeBucketView.getTenantId());
        setFromView(tenantId, timeBucket, timeBucketView);
        validateBean(tenantId, timeBucket);
        timeBucketRepository.persist(timeBucket);
        return new TimeBucketView(timeBucket);
    }

    /**
     * The body's tenant is checked against the path first, then the entity is found by the view's
     * id. There is no persist call, so storing the changes depends on the found entity being
     * managed by the current transaction.
     */
    public TimeBucketView updateTimeBucket(Integer tenantId, @Valid TimeBucketView timeBucketView) {
        validateTenantIdParameter(tenantId, timeBucketView);
        TimeBucket timeBucket = findInTenant(TimeBucket.class, tenantId, timeBucketView.getId());
        setFromView(tenantId, timeBucket, timeBucketView);
        return new TimeBucketView(timeBucket);
    }

    private void setFromView(Integer tenantId, TimeBucket timeBucket, TimeBucketView timeBucketView) {
        timeBucket.setSpot(findInTenant(Spot.class, tenantId, timeBucketView.getSpotId()));
        timeBucket.setAdditionalSkillSet(
                findAllInTenant(Skill.class, tenantId, timeBucketView.getAdditionalSkillSetIdList()));
        // Copied into a new HashSet so the entity does not hold the view's own collection.
        timeBucket.setRepeatOnDaySet(new HashSet<>(timeBucketView.getRepeatOnDaySet()));
        timeBucket.setStartTime(timeBucketView.getStartTime());
        timeBucket.setEndTime(timeBucketView.getEndTime());
        // Seats keep the view's order. A seat whose employee id is null gets a null employee, as
        // the day 1 seat in the roster tests does.
        timeBucket.setSeatList(timeBucketView.getSeatList().stream()
                .map(seatView -> new Seat(seatView.getDayInRotation(),
                        seatView.getEmployeeId() == null ? null
                                : findInTenant(Employee.class, tenantId, seatView.getEmployeeId())))
                .collect(Collectors.toList()));
    }
}
