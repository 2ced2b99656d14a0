/*
 * Base of the read-only roster views. Every field is final and set once through the protected
 * constructor, which only subclasses can call, and the getters expose the fields for JSON.
 * Subclasses add how the shifts are grouped.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

/**
 * What every roster view shows: the dates from {@code startDate} up to {@code endDate} (exclusive), the spots,
 * the employees, the roster state and the score of the stored assignment.
 */
public abstract class AbstractRosterView {

    @NotNull
    private final Integer tenantId;

    @NotNull
    private final LocalDate startDate;

    @NotNull
    private final LocalDate endDate;

    /**
     * These lists hold the domain entities themselves, not id-only views like ShiftView.
     */
    @NotNull
    private final List<Spot> spotList;

    @NotNull
    private final List<Employee> employeeList;

    @NotNull
    private final RosterState rosterState;

    private final HardMediumSoftLongScore score;

    /**
     * Stores each argument as given and copies no list; final fields stop reassignment but not
     * changes inside the lists.
     */
    protected AbstractRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate, List<Spot> spotList,
            List<Employee> employeeList, RosterState rosterState, HardMediumSoftLongScore score) {
        this.tenantId = tenantId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.rosterState = rosterState;
        this.score = score;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public RosterState getRosterState() {
        return rosterState;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }
}
