/*
 * Holds one planning problem for OptaPlanner. Skills, spots, employees, availabilities and the
 * roster state are fixed facts. Each Shift is a planning entity whose employee the solver picks
 * from employeeList. The solver writes the result into the score field and reads constraint
 * weights from rosterConstraintConfiguration.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfigurationProvider;
import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.solution.ProblemFactProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

@PlanningSolution
public class Roster extends AbstractPersistable {

    /**
     * OptaPlanner reads the constraint weights from this object.
     */
    @ConstraintConfigurationProvider
    private RosterConstraintConfiguration rosterConstraintConfiguration;

    @ProblemFactCollectionProperty
    private List<Skill> skillList;

    @ProblemFactCollectionProperty
    private List<Spot> spotList;

    /**
     * Serves both as a fact list and as the value range named employeeRange, which Shift.employee
     * refers to, so renaming the id here must be matched there.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "employeeRange")
    private List<Employee> employeeList;

    @ProblemFactCollectionProperty
    private List<EmployeeAvailability> employeeAvailabilityList;

    @ProblemFactProperty
    private RosterState rosterState;

    /**
     * This is the only collection whose contents the solver changes: it reassigns employees on
     * these shifts and leaves pinned ones alone.
     */
    @PlanningEntityCollectionProperty
    private List<Shift> shiftList;

    /**
     * Stays null until a score is calculated; the hard, medium and soft levels are compared in
     * that order.
     */
    @PlanningScore
    private HardMediumSoftLongScore score;

    public Roster() {
    }

    public Roster(Integer tenantId, RosterConstraintConfiguration rosterConstraintConfiguration,
            List<Skill> skillList, List<Spot> spotList, List<Employee> employeeList,
            List<EmployeeAvailability> employeeAvailabilityList, RosterState rosterState, List<Shift> shiftList) {
        // Stores the given lists as they are, without copying them, so later changes to those
        // lists show up in the roster.
        super(tenantId);
        this.rosterConstraintConfiguration = rosterConstraintConfiguration;
        this.skillList = skillList;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.employeeAvailabilityList = employeeAvailabilityList;
        this.rosterState = rosterState;
        this.shiftList = shiftList;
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

    public List<Shift> getShiftList() {
        return shiftList;
    }
}
