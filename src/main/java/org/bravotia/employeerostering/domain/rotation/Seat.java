/*
 * Embeddable value that pairs a day number with an Employee. Its columns live in the table of the
 * entity that embeds it, and the employee is stored as a foreign key.
 */
package org.bravotia.employeerostering.domain.rotation;

import javax.persistence.Embeddable;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.employee.Employee;

/**
 * Who works a time bucket on one day of the rotation.
 */
@Embeddable
public class Seat {

    private Integer dayInRotation;

    @ManyToOne
    private Employee employee;

    public Seat() {
    }

    public Seat(Integer dayInRotation, Employee employee) {
        this.dayInRotation = dayInRotation;
        this.employee = employee;
    }

    public Integer getDayInRotation() {
        return dayInRotation;
    }

    public Employee getEmployee() {
        return employee;
    }
}
