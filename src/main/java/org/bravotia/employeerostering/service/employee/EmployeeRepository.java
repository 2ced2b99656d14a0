/*
 * Panache repository for Employee that adds nothing. RosterService lists it by name and resolves
 * solved employees by id.
 */
package org.bravotia.employeerostering.service.employee;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.employee.Employee;

@ApplicationScoped
public class EmployeeRepository implements PanacheRepository<Employee> {
}
