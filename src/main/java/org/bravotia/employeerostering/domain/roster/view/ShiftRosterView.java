/*
 * Roster view that groups shift views under Long keys in one map, next to the spots, employees,
 * dates, state and score it inherits. The caller builds the map, and this class stores it as
 * given.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

public class ShiftRosterView extends AbstractRosterView {

    /**
     * Each ShiftView names its spot by spotId, so a key can be compared directly with the spotId
     * of the shifts under it.
     */
    @NotNull
    private final Map<Long, List<ShiftView>> spotIdToShiftViewListMap;

    public ShiftRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate, List<Spot> spotList,
            List<Employee> employeeList, RosterState rosterState, HardMediumSoftLongScore score,
            Map<Long, List<ShiftView>> spotIdToShiftViewListMap) {
        super(tenantId, startDate, endDate, spotList, employeeList, rosterState, score);
        this.spotIdToShiftViewListMap = spotIdToShiftViewListMap;
    }

    public Map<Long, List<ShiftView>> getSpotIdToShiftViewListMap() {
        return spotIdToShiftViewListMap;
    }
}
