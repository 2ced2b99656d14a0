/*
 * Roster view that adds two maps, from a Long id to lists of shift views and to lists of
 * availability views, plus one flat list of shift views. The caller builds all three and this
 * class stores them as given, next to the inherited spots, employees, dates, state and score.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

public class AvailabilityRosterView extends AbstractRosterView {

    /**
     * The values are ShiftView, so each shift appears with its spot, skills and employees as ids
     * rather than as entities.
     */
    @NotNull
    private final Map<Long, List<ShiftView>> employeeIdToShiftViewListMap;

    /**
     * Each EmployeeAvailabilityView also carries its own employeeId, so a list can be compared
     * directly with its key.
     */
    @NotNull
    private final Map<Long, List<EmployeeAvailabilityView>> employeeIdToAvailabilityViewListMap;

    /**
     * Kept apart from both maps as a plain list of ShiftView.
     */
    @NotNull
    private final List<ShiftView> unassignedShiftViewList;

    public AvailabilityRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate, List<Spot> spotList,
            List<Employee> employeeList, RosterState rosterState, HardMediumSoftLongScore score,
            Map<Long, List<ShiftView>> employeeIdToShiftViewListMap,
            Map<Long, List<EmployeeAvailabilityView>> employeeIdToAvailabilityViewListMap,
            List<ShiftView> unassignedShiftViewList) {
        super(tenantId, startDate, endDate, spotList, employeeList, rosterState, score);
        this.employeeIdToShiftViewListMap = employeeIdToShiftViewListMap;
        this.employeeIdToAvailabilityViewListMap = employeeIdToAvailabilityViewListMap;
        this.unassignedShiftViewList = unassignedShiftViewList;
    }

    public Map<Long, List<ShiftView>> getEmployeeIdToShiftViewListMap() {
        return employeeIdToShiftViewListMap;
    }

    public Map<Long, List<EmployeeAvailabilityView>> getEmployeeIdToAvailabilityViewListMap() {
        return employeeIdToAvailabilityViewListMap;
    }

    public List<ShiftView> getUnassignedShiftViewList() {
        return unassignedShiftViewList;
    }
}
