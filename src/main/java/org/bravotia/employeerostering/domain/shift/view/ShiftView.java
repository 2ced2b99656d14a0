/*
 * Carries one shift over the REST API with every entity reference reduced to an id. The Shift
 * constructor flattens an entity for responses, and JSON input fills the no-arg constructor and
 * the setters. Bean Validation checks the required ids and times and the order of start and end.
 */
package org.bravotia.employeerostering.domain.shift.view;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;

public class ShiftView extends AbstractPersistable {

    @NotNull
    private Long spotId;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    @NotNull
    private List<Long> requiredSkillSetIdList;

    /**
     * Unlike the fields above, these may be false or null; a null employeeId means the shift has
     * no employee.
     */
    private boolean pinnedByUser;

    private Long employeeId;

    private Long rotationEmployeeId;

    private Long originalEmployeeId;

    public ShiftView() {
    }

    /**
     * Needs the shift's spot and required skill set to be non-null, or a NullPointerException is
     * thrown; the three employee references may be null.
     */
    public ShiftView(Shift shift) {
        super(shift);
        this.spotId = shift.getSpot().getId();
        this.startDateTime = shift.getStartDateTime();
        this.endDateTime = shift.getEndDateTime();
        // Sorting makes the JSON order independent of the Set's iteration order: skills with ids 7
        // and 3 come out as [3, 7].
        this.requiredSkillSetIdList = shift.getRequiredSkillSet().stream()
                .map(AbstractPersistable::getId).sorted().collect(Collectors.toList());
        this.pinnedByUser = shift.isPinnedByUser();
        this.employeeId = idOf(shift.getEmployee());
        this.rotationEmployeeId = idOf(shift.getRotationEmployee());
        this.originalEmployeeId = idOf(shift.getOriginalEmployee());
    }

    /**
     * Null-tolerant id lookup shared by the three optional employee references.
     */
    private static Long idOf(Employee employee) {
        return employee == null ? null : employee.getId();
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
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
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public List<Long> getRequiredSkillSetIdList() {
        return requiredSkillSetIdList;
    }

    public void setRequiredSkillSetIdList(List<Long> requiredSkillSetIdList) {
        this.requiredSkillSetIdList = requiredSkillSetIdList;
    }

    public boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public void setPinnedByUser(boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getRotationEmployeeId() {
        return rotationEmployeeId;
    }

    public void setRotationEmployeeId(Long rotationEmployeeId) {
        this.rotationEmployeeId = rotationEmployeeId;
    }

    public Long getOriginalEmployeeId() {
        return originalEmployeeId;
    }

    public void setOriginalEmployeeId(Long originalEmployeeId) {
        this.originalEmployeeId = originalEmployeeId;
    }
}
