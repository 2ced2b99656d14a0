/*
 * Transactional CRUD for employees and their availabilities, each within one tenant. Incoming
 * views name the contract, skills and employee by id, and each id is resolved with findInTenant,
 * so a missing or foreign id throws before any write. Availabilities go back out as
 * EmployeeAvailabilityView, which reduces the employee to its id.
 */
package org.bravotia.employeerostering.service.employee;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.employee.view.EmployeeView;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class EmployeeService extends AbstractRestService {

    private final EmployeeRepository employeeRepository;
    private final EmployeeAvailabilityRepository employeeAvailabilityRepository;

    public EmployeeService(Validator validator, EmployeeRepository employeeRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository) {
        super(validator);
        this.employeeRepository = employeeRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
    }

    public List<Employee> getEmployeeList(Integer tenantId) {
        // Filtered by tenant and sorted by name.
        return employeeRepository.list("tenantId", Sort.by("name"), tenantId);
    }

    public Employee getEmployee(Integer tenantId, Long id) {
        return findInTenant(Employee.class, tenantId, id);
    }

    public Boolean deleteEmployee(Integer tenantId, Long id) {
        // Looks the employee up first, so a missing id or a wrong tenant throws before the delete;
        // the method returns true or throws.
        employeeRepository.delete(getEmployee(tenantId, id));
        return true;
    }

    public Employee createEmployee(Integer tenantId, EmployeeView employeeView) {
        // The contract and the skills are resolved before the Employee is built, so an unknown id
        // fails with EntityNotFoundException and nothing is persisted. validateBean then compares
        // the view's tenantId with the argument.
        Employee employee = new Employee(employeeView.getTenantId(), employeeView.getName(),
                findInTenant(Contract.class, tenantId, employeeView.getContractId()),
                findAllInTenant(Skill.class, tenantId, employeeView.getSkillProficiencySetIdList()));
        validateBean(tenantId, employee);
        employeeRepository.persist(employee);
        return employee;
    }

    public Employee updateEmployee(Integer tenantId, EmployeeView employeeView) {
        // The view's tenant is checked before loading, and getEmployee checks the loaded employee
        // again. The setters act on the managed entity and are written at commit, and the skill
        // set is replaced rather than merged.
        validateTenantIdParameter(tenantId, employeeView);
        Employee employee = getEmployee(tenantId, employeeView.getId());
        employee.setName(employeeView.getName());
        employee.setContract(findInTenant(Contract.class, tenantId, employeeView.getContractId()));
        employee.setSkillProficiencySet(
                findAllInTenant(Skill.class, tenantId, employeeView.getSkillProficiencySetIdList()));
        return employee;
    }

    public EmployeeAvailabilityView getEmployeeAvailability(Integer tenantId, Long id) {
        // Returns a view rather than the entity, so the response carries the employee id instead
        // of the whole employee.
        return new EmployeeAvailabilityView(findInTenant(EmployeeAvailability.class, tenantId, id));
    }

    public Boolean deleteEmployeeAvailability(Integer tenantId, Long id) {
        employeeAvailabilityRepository.delete(findInTenant(EmployeeAvailability.class, tenantId, id));
        return true;
    }

    public EmployeeAvailabilityView createEmployeeAvailability(Integer tenantId,
            EmployeeAvailabilityView availabilityView) {
        // The employee must exist in the tenant before the availability is built; validateBean
        // then checks the entity's own constraints and its tenant.
        EmployeeAvailability availability = new EmployeeAvailability(availabilityView.getTenantId(),
                findInTenant(Employee.class, tenantId, availabilityView.getEmployeeId()),
                availabilityView.getStartDateTime(), availabilityView.getEndDateTime(), availabilityView.getState());
        validateBean(tenantId, availability);
        employeeAvailabilityRepository.persist(availability);
        return new EmployeeAvailabilityView(availability);
    }

    public EmployeeAvailabilityView updateEmployeeAvailability(Integer tenantId,
            EmployeeAvailabilityView availabilityView) {
        validateTenantIdParameter(tenantId, availabilityView);
        // Every field from the view replaces the stored one, including the employee, which can
        // move the availability to another employee of the same tenant.
        EmployeeAvailability availability = findInTenant(EmployeeAvailability.class, tenantId,
                availabilityView.getId());
        availability.setEmployee(findInTenant(Employee.class, tenantId, availabilityView.getEmployeeId()));
        availability.setStartDateTime(availabilityView.getStartDateTime());
        availability.setEndDateTime(availabilityView.getEndDateTime());
        availability.setState(availabilityView.getState());
        return new EmployeeAvailabilityView(availability);
    }
}
