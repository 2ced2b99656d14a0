/*
 * Creates, reads, updates and deletes the shifts of one tenant, converting between ShiftView,
 * which refers to other entities by id, and the Shift entity, which holds the entities themselves.
 * Create and update both go through setFromView, which resolves each id within the given tenant
 * through findInTenant and findAllInTenant. The class is @Transactional, so each public method
 * runs in a transaction.
 */
package org.bravotia.employeerostering.service.shift;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class ShiftService extends AbstractRestService {

    private final ShiftRepository shiftRepository;

    public ShiftService(Validator validator, ShiftRepository shiftRepository) {
        super(validator);
        this.shiftRepository = shiftRepository;
    }

    public ShiftView getShift(Integer tenantId, Long id) {
        // How a missing or foreign-tenant id is handled is decided by findInTenant in
        // AbstractRestService.
        return new ShiftView(findInTenant(Shift.class, tenantId, id));
    }

    public Boolean deleteShift(Integer tenantId, Long id) {
        shiftRepository.delete(findInTenant(Shift.class, tenantId, id));
        return true;
    }

    public ShiftView createShift(Integer tenantId, ShiftView shiftView) {
        Shift shift = new Shift();
        // The tenant id comes from the view. validateBean runs only after every field is set and
        // before persist, so a shift that fails validation is never persisted.
        shift.setTenantId(shiftView.getTenantId());
        setFromView(tenantId, shift, shiftView);
        validateBean(tenantId, shift);
        shiftRepository.persist(shift);
        return new ShiftView(shift);
    }

    public ShiftView updateShift(Integer tenantId, ShiftView shiftView) {
        // The view's tenant id is checked against the path before loading; unlike createShift, no
        // validateBean or persist call follows.
        validateTenantIdParameter(tenantId, shiftView);
        Shift shift = findInTenant(Shift.class, tenantId, shiftView.getId());
        setFromView(tenantId, shift, shiftView);
        return new ShiftView(shift);
    }

    private void setFromView(Integer tenantId, Shift shift, ShiftView shiftView) {
        shift.setSpot(findInTenant(Spot.class, tenantId, shiftView.getSpotId()));
        shift.setStartDateTime(shiftView.getStartDateTime());
        shift.setEndDateTime(shiftView.getEndDateTime());
        // The shift's own required skills are resolved from the id list, in addition to those its
        // spot requires.
        shift.setRequiredSkillSet(findAllInTenant(Skill.class, tenantId, shiftView.getRequiredSkillSetIdList()));
        shift.setPinnedByUser(shiftView.isPinnedByUser());
        // The assigned, rotation and original employees are resolved separately, and any of them
        // may be null.
        shift.setEmployee(findEmployee(tenantId, shiftView.getEmployeeId()));
        shift.setRotationEmployee(findEmployee(tenantId, shiftView.getRotationEmployeeId()));
        shift.setOriginalEmployee(findEmployee(tenantId, shiftView.getOriginalEmployeeId()));
    }

    /**
     * A null id means no employee, as for an unassigned shift, and skips the lookup instead of
     * passing null to findInTenant.
     */
    private Employee findEmployee(Integer tenantId, Long employeeId) {
        return employeeId == null ? null : findInTenant(Employee.class, tenantId, employeeId);
    }
}
