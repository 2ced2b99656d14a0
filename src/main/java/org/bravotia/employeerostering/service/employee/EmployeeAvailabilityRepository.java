/*
 * Panache repository for EmployeeAvailability that adds nothing. RosterService queries it by
 * tenant and time range, and AdminService bulk-deletes it.
 */
package org.bravotia.employeerostering.service.employee;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;

@ApplicationScoped
public class EmployeeAvailabilityRepository implements PanacheRepository<EmployeeAvailability> {
}
