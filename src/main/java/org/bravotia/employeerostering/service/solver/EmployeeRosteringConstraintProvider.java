/*
 * Defines the OptaPlanner score for rostering as constraint streams over Shift,
 * EmployeeAvailability, RosterState and RosterConstraintConfiguration. Most constraints start from
 * assignedShifts, so an unassigned shift counts only in assignEveryShift and notOriginalEmployee.
 * Each weight is looked up by constraint name through penalizeConfigurable or rewardConfigurable.
 * The four contract limits share one helper that sums shift minutes per employee and period, with
 * dates taken in the roster's time zone through startDate.
 */
package org.bravotia.employeerostering.service.solver;

import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_ASSIGN_EVERY_SHIFT;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_DESIRED_TIME_SLOT;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_NOT_ORIGINAL_EMPLOYEE;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_NOT_ROTATION_EMPLOYEE;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_NO_OVERLAPPING_SHIFTS;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_REQUIRED_SKILL;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_UNAVAILABLE_TIME_SLOT;
import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.CONSTRAINT_UNDESIRED_TIME_SLOT;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.Joiners;
import org.optaplanner.core.api.score.stream.bi.BiConstraintStream;
import org.optaplanner.core.api.score.stream.uni.UniConstraintStream;

/**
 * Each constraint is weighted by its field of {@link RosterConstraintConfiguration}.
 */
public class EmployeeRosteringConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        // A constraint counts toward the score only if it is listed here; the order of the array
        // does not change the score.
        return new Constraint[] {
                requiredSkill(constraintFactory),
                unavailableTimeSlot(constraintFactory),
                noOverlappingShifts(constraintFactory),
                noMoreThan2ConsecutiveShifts(constraintFactory),
                breakBetweenNonConsecutiveShiftsAtLeast10Hours(constraintFactory),
                contractMaximumDailyMinutes(constraintFactory),
                contractMaximumWeeklyMinutes(constraintFactory),
                contractMaximumMonthlyMinutes(constraintFactory),
                contractMaximumYearlyMinutes(constraintFactory),
                assignEveryShift(constraintFactory),
                notOriginalEmployee(constraintFactory),
                undesiredTimeSlot(constraintFactory),
                desiredTimeSlot(constraintFactory),
                notRotationEmployee(constraintFactory)
        };
    }

    private static UniConstraintStream<Shift> assignedShifts(ConstraintFactory constraintFactory) {
        return constraintFactory.from(Shift.class).filter(shift -> shift.getEmployee() != null);
    }

    private static LocalDate startDate(Shift shift, RosterState rosterState) {
        // The start instant is converted to the roster's time zone before taking the date. For
        // example, a shift starting at 23:30 UTC falls on the next date in a zone two hours ahead.
        return shift.getStartDateTime().atZoneSameInstant(rosterState.getTimeZone()).toLocalDate();
    }

    Constraint requiredSkill(ConstraintFactory constraintFactory) {
        // A shift is penalized once if its employee lacks any skill of the spot or any skill the
        // shift itself requires. An empty required set never triggers the penalty, since
        // containsAll on an empty set is true.
        return assignedShifts(constraintFactory)
                .filter(shift -> !shift.getEmployee().getSkillProficiencySet()
                        .containsAll(shift.getSpot().getRequiredSkillSet())
                        || !shift.getEmployee().getSkillProficiencySet().containsAll(shift.getRequiredSkillSet()))
                .penalizeConfigurable(CONSTRAINT_REQUIRED_SKILL);
    }

    /**
     * Pairs each availability entry in the given state with shifts of the same employee whose time
     * ranges overlap. Overlapping is strict on both ends, so a shift ending exactly when the
     * availability starts is not matched.
     */
    private static BiConstraintStream<EmployeeAvailability, Shift> shiftsDuring(
            ConstraintFactory constraintFactory, EmployeeAvailabilityState state) {
        return constraintFactory.from(EmployeeAvailability.class)
                .filter(availability -> availability.getState() == state)
                .join(Shift.class,
                        Joiners.equal(EmployeeAvailability::getEmployee, Shift::getEmployee),
                        Joiners.overlapping(EmployeeAvailability::getStartDateTime,
                                EmployeeAvailability::getEndDateTime,
                                Shift::getStartDateTime, Shift::getEndDateTime));
    }

    /**
     * Penalizes once per overlapping pair, so a shift that overlaps two unavailable entries is
     * penalized twice.
     */
    Constraint unavailableTimeSlot(ConstraintFactory constraintFactory) {
        return shiftsDuring(constraintFactory, EmployeeAvailabilityState.UNAVAILABLE)
                .penalizeConfigurable(CONSTRAINT_UNAVAILABLE_TIME_SLOT);
    }

    Constraint undesiredTimeSlot(ConstraintFactory constraintFactory) {
        return shiftsDuring(constraintFactory, EmployeeAvailabilityState.UNDESIRED)
                .penalizeConfigurable(CONSTRAINT_UNDESIRED_TIME_SLOT);
    }

    Constraint desiredTimeSlot(ConstraintFactory constraintFactory) {
        return shiftsDuring(constraintFactory, EmployeeAvailabilityState.DESIRED)
                .rewardConfigurable(CONSTRAINT_DESIRED_TIME_SLOT);
    }

    Constraint noOverlappingShifts(ConstraintFactory constraintFactory) {
        // Each unordered pair of shifts is matched once. The filter is needed because the employee
        // joiner also pairs two unassigned shifts, whose employees are both null.
        return constraintFactory.fromUniquePair(Shift.class,
                Joiners.equal(Shift::getEmployee),
                Joiners.overlapping(Shift::getStartDateTime, Shift::getEndDateTime))
                .filter((shift, otherShift) -> shift.getEmployee() != null)
                .penalizeConfigurable(CONSTRAINT_NO_OVERLAPPING_SHIFTS);
    }

    Constraint noMoreThan2ConsecutiveShifts(ConstraintFactory constraintFactory) {
        // Matches chains of three shifts of one employee, each starting at the exact instant the
        // previous one ends. Comparing instants ignores offset differences. For example, 06:00 to
        // 14:00, 14:00 to 22:00 and 22:00 to 06:00 give one match, and four back-to-back shifts
        // give two.
        return assignedShifts(constraintFactory)
                .join(Shift.class,
                        Joiners.equal(Shift::getEmployee),
                        Joiners.equal(shift -> shift.getEndDateTime().toInstant(),
                                shift -> shift.getStartDateTime().toInstant()))
                .join(Shift.class,
                        Joiners.equal((first, second) -> second.getEmployee(), Shift::getEmployee),
                        Joiners.equal((first, second) -> second.getEndDateTime().toInstant(),
                                shift -> shift.getStartDateTime().toInstant()))
                .penalizeConfigurable(CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS);
    }

    Constraint breakBetweenNonConsecutiveShiftsAtLeast10Hours(ConstraintFactory constraintFactory) {
        // lessThan is strict, so back-to-back shifts with a gap of 0 are left to the
        // consecutive-shifts constraint. Every later shift of the employee is checked, not only
        // the next one. For example, 06:00 to 14:00 followed by 22:00 to 06:00 leaves an 8-hour
        // gap, which is under 600 minutes and so is penalized.
        return assignedShifts(constraintFactory)
                .join(Shift.class,
                        Joiners.equal(Shift::getEmployee),
                        Joiners.lessThan(shift -> shift.getEndDateTime().toInstant(),
                                shift -> shift.getStartDateTime().toInstant()))
                .filter((first, second) -> Duration.between(first.getEndDateTime(), second.getStartDateTime())
                        .toMinutes() < 10 * 60)
                .penalizeConfigurable(CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS);
    }

    /**
     * Penalizes the minutes an employee works over the contract's maximum in one period,
     * a period being named by the date it starts on.
     */
    private static Constraint contractMaximumMinutes(ConstraintFactory constraintFactory, String constraintName,
            Function<Contract, Integer> maximumMinutes, BiFunction<LocalDate, DayOfWeek, LocalDate> periodStart) {
        // Contracts without this maximum are filtered out first, so the comparisons below never
        // see null. The sums are grouped by employee and period start, where Duration.toMinutes
        // truncates partial minutes. For example, two 8-hour shifts on one day against a full-time
        // daily maximum of 600 give 960 minutes and a penalty of 360.
        return assignedShifts(constraintFactory)
                .filter(shift -> maximumMinutes.apply(shift.getEmployee().getContract()) != null)
                .join(RosterState.class)
                .join(RosterConstraintConfiguration.class)
                .groupBy((shift, rosterState, configuration) -> shift.getEmployee(),
                        (shift, rosterState, configuration) -> periodStart.apply(startDate(shift, rosterState),
                                configuration.getWeekStartDay()),
                        ConstraintCollectors.sumLong((shift, rosterState, configuration) -> Duration
                                .between(shift.getStartDateTime(), shift.getEndDateTime()).toMinutes()))
                .filter((employee, periodStartDate, minutes) -> minutes > maximumMinutes
                        .apply(employee.getContract()))
                .penalizeConfigurableLong(constraintName, (employee, periodStartDate, minutes) -> minutes
                        - maximumMinutes.apply(employee.getContract()));
    }

    Constraint contractMaximumDailyMinutes(ConstraintFactory constraintFactory) {
        // For the daily limit, the period key is the start date itself.
        return contractMaximumMinutes(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES,
                Contract::getMaximumMinutesPerDay, (date, weekStartDay) -> date);
    }

    Constraint contractMaximumWeeklyMinutes(ConstraintFactory constraintFactory) {
        // previousOrSame maps a date to the configured week start on or before it. With a Monday
        // start, a Sunday shift is grouped under the Monday six days earlier, and a Monday shift
        // under itself.
        return contractMaximumMinutes(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES,
                Contract::getMaximumMinutesPerWeek,
                (date, weekStartDay) -> date.with(TemporalAdjusters.previousOrSame(weekStartDay)));
    }

    Constraint contractMaximumMonthlyMinutes(ConstraintFactory constraintFactory) {
        // Every date in a month maps to the first day of that month.
        return contractMaximumMinutes(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES,
                Contract::getMaximumMinutesPerMonth, (date, weekStartDay) -> date.withDayOfMonth(1));
    }

    Constraint contractMaximumYearlyMinutes(ConstraintFactory constraintFactory) {
        // Every date in a year maps to the first day of that year.
        return contractMaximumMinutes(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES,
                Contract::getMaximumMinutesPerYear, (date, weekStartDay) -> date.withDayOfYear(1));
    }

    Constraint assignEveryShift(ConstraintFactory constraintFactory) {
        // Each unassigned shift is penalized once.
        return constraintFactory.from(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalizeConfigurable(CONSTRAINT_ASSIGN_EVERY_SHIFT);
    }

    Constraint notOriginalEmployee(ConstraintFactory constraintFactory) {
        // Only shifts starting before the first draft date are checked. Objects.equals treats two
        // nulls as equal, so unassigned shifts are included, and a shift is penalized when its
        // employee differs from its original employee.
        return constraintFactory.from(Shift.class)
                .join(RosterState.class)
                .filter((shift, rosterState) -> startDate(shift, rosterState).isBefore(rosterState.getFirstDraftDate())
                        && !Objects.equals(shift.getEmployee(), shift.getOriginalEmployee()))
                .penalizeConfigurable(CONSTRAINT_NOT_ORIGINAL_EMPLOYEE);
    }

    Constraint notRotationEmployee(ConstraintFactory constraintFactory) {
        // A shift with no rotation employee is never penalized here.
        return assignedShifts(constraintFactory)
                .filter(shift -> shift.getRotationEmployee() != null
                        && shift.getEmployee() != shift.getRotationEmployee())
                .penalizeConfigurable(CONSTRAINT_NOT_ROTATION_EMPLOYEE);
    }
}
