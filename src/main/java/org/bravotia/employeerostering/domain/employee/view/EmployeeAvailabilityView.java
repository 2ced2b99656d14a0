/*
 * Carries one employee availability over the REST API with the employee reduced to its id. The
 * entity constructor builds a view for responses, while JSON input fills the no-arg constructor
 * and the setters. Bean Validation checks the not-null fields and the order of start and end.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.time.OffsetDateTime;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;

public class EmployeeAvailabilityView extends AbstractPersistable {

    @NotNull
    private Long employeeId;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    @NotNull
    private EmployeeAvailabilityState state;

    public EmployeeAvailabilityView() {
    }

    /**
     * Needs an availability whose employee is set, or getEmployee().getId() throws a
     * NullPointerException. Only the employee id is kept, so the view holds no reference to the
     * Employee entity.
     */
    public EmployeeAvailabilityView(EmployeeAvailability employeeAvailability) {
        super(employeeAvailability);
        this.employeeId = employeeAvailability.getEmployee().getId();
        this.startDateTime = employeeAvailability.getStartDateTime();
        this.endDateTime = employeeAvailability.getEndDateTime();
        this.state = employeeAvailability.getState();
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    @JsonIgnore
    @AssertTrue(message = "The end date time must be after the start date time")
    public boolean isEndAfterStart() {
        // Null times pass here so that only @NotNull reports them. Equal times fail because
        // isAfter is strict: start and end both at 09:00 gives false. @JsonIgnore keeps this check
        // out of the JSON.
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }

    public void setState(EmployeeAvailabilityState state) {
        this.state = state;
    }
}
