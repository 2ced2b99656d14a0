/*
 * The three kinds of an employee availability period.
 */
package org.bravotia.employeerostering.domain.employee;

public enum EmployeeAvailabilityState {
    UNAVAILABLE,
    DESIRED,
    UNDESIRED
}
