/*
 * Manages tenants and their per-tenant settings inside transactions. Creating a tenant stores the
 * tenant first, then a roster state copied from the given view and a constraint configuration,
 * both keyed by the new tenant's id. Deleting first checks that the tenant exists, then removes
 * each kind of tenant-scoped row it has a repository or query for, with the tenant row last. The
 * constraint configuration is read and overwritten field by field from a view.
 */
package org.bravotia.employeerostering.service.tenant;

import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.EntityNotFoundException;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.hibernate.orm.panache.Panache;
import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.view.RosterStateView;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView;
import org.bravotia.employeerostering.service.common.AbstractRestService;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;

@ApplicationScoped
@Transactional
public class TenantService extends AbstractRestService {

    private final TenantRepository tenantRepository;
    private final RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    private final RosterStateRepository rosterStateRepository;
    private final ShiftRepository shiftRepository;
    private final EmployeeAvailabilityRepository employeeAvailabilityRepository;
    private final TimeBucketRepository timeBucketRepository;
    private final EmployeeRepository employeeRepository;
    private final SpotRepository spotRepository;
    private final SkillRepository skillRepository;

    /**
     * Every collaborator comes in through the constructor; the validator goes to the base class.
     */
    public TenantService(Validator validator, TenantRepository tenantRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            RosterStateRepository rosterStateRepository, ShiftRepository shiftRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository,
            TimeBucketRepository timeBucketRepository, EmployeeRepository employeeRepository,
            SpotRepository spotRepository, SkillRepository skillRepository) {
        super(validator);
        this.tenantRepository = tenantRepository;
        this.rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepository;
        this.rosterStateRepository = rosterStateRepository;
        this.shiftRepository = shiftRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
        this.timeBucketRepository = timeBucketRepository;
        this.employeeRepository = employeeRepository;
        this.spotRepository = spotRepository;
        this.skillRepository = skillRepository;
    }

    public List<Tenant> getTenantList() {
        // Sorting by id gives callers a stable order across calls.
        return tenantRepository.listAll(Sort.by("id"));
    }

    /**
     * A missing id becomes an EntityNotFoundException instead of a null result.
     */
    public Tenant getTenant(Integer id) {
        return tenantRepository.findByIdOptional(id)
                .orElseThrow(() -> new EntityNotFoundException("No Tenant entity found with ID (" + id + ")."));
    }

    /**
     * Only the tenant name is taken from the view's tenant; the roster state fields come from the
     * view itself.
     */
    public Tenant createTenant(RosterStateView initialRosterStateView) {
        Tenant tenant = new Tenant(initialRosterStateView.getTenant().getName());
        // The tenant is persisted before its id is read, so the roster state and configuration
        // below are keyed by the id it was given.
        tenantRepository.persist(tenant);
        RosterState rosterState = new RosterState(tenant.getId());
        rosterState.setPublishNotice(initialRosterStateView.getPublishNotice());
        rosterState.setFirstDraftDate(initialRosterStateView.getFirstDraftDate());
        rosterState.setPublishLength(initialRosterStateView.getPublishLength());
        rosterState.setDraftLength(initialRosterStateView.getDraftLength());
        rosterState.setUnplannedRotationOffset(initialRosterStateView.getUnplannedRotationOffset());
        rosterState.setRotationLength(initialRosterStateView.getRotationLength());
        rosterState.setLastHistoricDate(initialRosterStateView.getLastHistoricDate());
        rosterState.setTimeZone(initialRosterStateView.getTimeZone());
        rosterState.setTenant(tenant);
        rosterStateRepository.persist(rosterState);
        // The configuration gets only the tenant id here; all other settings are whatever its
        // constructor sets.
        rosterConstraintConfigurationRepository.persist(new RosterConstraintConfiguration(tenant.getId()));
        return tenant;
    }

    /**
     * Always returns true; an unknown id or a failed delete surfaces as an exception, and the
     * whole transaction is undone.
     */
    public Boolean deleteTenant(Integer id) {
        // Called only for its exception, so an unknown id stops the method before any row is
        // deleted.
        getTenant(id);
        shiftRepository.delete("tenantId", id);
        employeeAvailabilityRepository.delete("tenantId", id);
        // One by one: a bulk delete leaves the rows of a time bucket's element collections
        timeBucketRepository.list("tenantId", id).forEach(timeBucketRepository::delete);
        // The one-by-one deletes are pending in the persistence context; flushing sends them
        // before the bulk query deletes that follow, which run straight against the database.
        timeBucketRepository.flush();
        employeeRepository.delete("tenantId", id);
        // No contract repository is injected here
        Panache.getEntityManager().createQuery("DELETE FROM Contract WHERE tenantId = :tenantId")
                .setParameter("tenantId", id).executeUpdate();
        spotRepository.delete("tenantId", id);
        skillRepository.delete("tenantId", id);
        rosterConstraintConfigurationRepository.delete("tenantId", id);
        rosterStateRepository.delete("tenantId", id);
        // The tenant row goes last, after every row carrying its tenantId.
        tenantRepository.deleteById(id);
        return true;
    }

    public RosterConstraintConfiguration getRosterConstraintConfiguration(Integer tenantId) {
        return findOneOfTenant(rosterConstraintConfigurationRepository, RosterConstraintConfiguration.class,
                tenantId);
    }

    /**
     * There is no persist call after the setters; the changes reach the database only through the
     * fetched configuration staying managed in this transaction.
     */
    public RosterConstraintConfiguration updateRosterConstraintConfiguration(Integer tenantId,
            RosterConstraintConfigurationView view) {
        validateTenantIdParameter(tenantId, view);
        // Fetching through getRosterConstraintConfiguration means an unknown tenant fails here,
        // before any field is changed.
        RosterConstraintConfiguration configuration = getRosterConstraintConfiguration(tenantId);
        configuration.setWeekStartDay(view.getWeekStartDay());
        configuration.setRequiredSkill(view.getRequiredSkill());
        configuration.setUnavailableTimeSlot(view.getUnavailableTimeSlot());
        configuration.setNoOverlappingShifts(view.getNoOverlappingShifts());
        configuration.setNoMoreThan2ConsecutiveShifts(view.getNoMoreThan2ConsecutiveShifts());
        configuration.setBreakBetweenNonConsecutiveShiftsAtLeast10Hours(
                view.getBreakBetweenNonConsecutiveShiftsAtLeast10Hours());
        configuration.setContractMaximumDailyMinutes(view.getContractMaximumDailyMinutes());
        configuration.setContractMaximumWeeklyMinutes(view.getContractMaximumWeeklyMinutes());
        configuration.setContractMaximumMonthlyMinutes(view.getContractMaximumMonthlyMinutes());
        configuration.setContractMaximumYearlyMinutes(view.getContractMaximumYearlyMinutes());
        configuration.setAssignEveryShift(view.getAssignEveryShift());
        configuration.setNotOriginalEmployee(view.getNotOriginalEmployee());
        configuration.setUndesiredTimeSlot(view.getUndesiredTimeSlot());
        configuration.setDesiredTimeSlot(view.getDesiredTimeSlot());
        configuration.setNotRotationEmployee(view.getNotRotationEmployee());
        return configuration;
    }

    public List<String> getSupportedTimezones() {
        // The zone ids are sorted alphabetically, so "Africa/Abidjan" comes before "Europe/Paris",
        // which keeps the list order stable for display.
        return ZoneId.getAvailableZoneIds().stream().sorted().collect(Collectors.toList());
    }
}
