/*
 * Unit-tests constraints of EmployeeRosteringConstraintProvider one by one with OptaPlanner's
 * ConstraintVerifier, without a database or HTTP. Shifts are placed in the kitchen at hour offsets
 * from the MONDAY constant. Each verifyThat call names one constraint method, hands it shifts and
 * facts, and checks the summed match weight rather than a score level. The time-bucketed contract
 * constraints also get the RosterState and RosterConstraintConfiguration as facts, and the
 * original-employee constraint gets the RosterState.
 */
package org.bravotia.employeerostering.service.solver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

public class EmployeeRosteringConstraintProviderTest {

    private static final OffsetDateTime MONDAY = OffsetDateTime.of(2030, 1, 7, 0, 0, 0, 0, ZoneOffset.UTC);

    /**
     * Roster is the solution class and Shift the only entity class, so verifier input can be any
     * mix of shifts and facts.
     */
    private final ConstraintVerifier<EmployeeRosteringConstraintProvider, Roster> constraintVerifier =
            ConstraintVerifier.build(new EmployeeRosteringConstraintProvider(), Roster.class, Shift.class);

    /**
     * JUnit makes a new instance of this class for each test method, so setter changes to contract
     * or configuration in one test do not carry into the next.
     */
    private final Skill cook = new Skill(0, "Cook");
    private final Skill waiter = new Skill(0, "Waiter");
    private final Spot kitchen = new Spot(0, "Kitchen", Set.of(cook));
    private final Contract contract = new Contract(0, "Contract");
    private final Employee ann = new Employee(0, "Ann", contract, Set.of(cook));
    private final Employee bob = new Employee(0, "Bob", contract, Set.of(cook, waiter));
    private final RosterState rosterState = new RosterState(0);
    private final RosterConstraintConfiguration configuration = new RosterConstraintConfiguration(0);
    /**
     * Gives each shift made by shift() its own id, so identical shifts still count as separate
     * matches.
     */
    private long nextId = 0;

    public EmployeeRosteringConstraintProviderTest() {
        rosterState.setTimeZone(ZoneOffset.UTC);
        // The first draft date falls seven days after MONDAY. Offsets under 7 * 24 hours therefore
        // lie before it, and an offset of exactly 7 * 24 lies on it.
        rosterState.setFirstDraftDate(LocalDate.of(2030, 1, 14));
    }

    /**
     * A shift in the kitchen that starts the given hours after Monday 2030-01-07 and lasts the given hours.
     */
    private Shift shift(Employee employee, int startHour, int hours) {
        Shift shift = new Shift(0, kitchen, MONDAY.plusHours(startHour), MONDAY.plusHours(startHour + hours),
                Set.of());
        shift.setId(nextId++);
        shift.setEmployee(employee);
        return shift;
    }

    private EmployeeAvailability availability(Employee employee, int startHour, int hours,
            EmployeeAvailabilityState state) {
        return new EmployeeAvailability(0, employee, MONDAY.plusHours(startHour),
                MONDAY.plusHours(startHour + hours), state);
    }

    @Test
    public void requiredSkill() {
        // The kitchen already needs cook, which Ann has; the extra waiter requirement is what she
        // lacks, giving 1.
        Shift waiterShift = shift(ann, 0, 8);
        waiterShift.setRequiredSkillSet(Set.of(waiter));
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(waiterShift).penalizesBy(1);
        // Eve has waiter but not the kitchen's cook, so the spot's own required set is checked
        // too.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(shift(new Employee(0, "Eve", contract, Set.of(waiter)), 0, 8)).penalizesBy(1);
        // Ann covers the kitchen's requirement, and an unassigned shift matches nothing, so the
        // result is 0.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(shift(ann, 0, 8), shift(null, 0, 8)).penalizesBy(0);
    }

    @Test
    public void timeSlotsOfAvailabilities() {
        // The unavailability covers hours 4 to 28. The 0–8 shift overlaps it, the 28–36 shift only
        // touches its end and does not match, and Bob is not covered, so the total is 1.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::unavailableTimeSlot)
                .given(availability(ann, 4, 24, EmployeeAvailabilityState.UNAVAILABLE), shift(ann, 0, 8),
                        shift(ann, 28, 8), shift(bob, 0, 8))
                .penalizesBy(1);
        // An overlapping desired slot for the same hours does not cancel the undesired one.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::undesiredTimeSlot)
                .given(availability(ann, 0, 24, EmployeeAvailabilityState.UNDESIRED),
                        availability(ann, 0, 24, EmployeeAvailabilityState.DESIRED), shift(ann, 0, 8))
                .penalizesBy(1);
        // The unassigned shift is not rewarded, leaving 1.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::desiredTimeSlot)
                .given(availability(ann, 0, 24, EmployeeAvailabilityState.DESIRED), shift(ann, 0, 8),
                        shift(null, 0, 8))
                .rewardsWith(1);
    }

    @Test
    public void noOverlappingShifts() {
        // Hours 0–8 and 7–15 overlap by one hour. Bob's shift at the same time belongs to someone
        // else, so there is one pair.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noOverlappingShifts)
                .given(shift(ann, 0, 8), shift(ann, 7, 8), shift(bob, 0, 8)).penalizesBy(1);
        // Shifts that only touch at hour 8 do not overlap, and neither do two unassigned shifts.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noOverlappingShifts)
                .given(shift(ann, 0, 8), shift(ann, 8, 8), shift(null, 0, 8), shift(null, 0, 8)).penalizesBy(0);
    }

    @Test
    public void consecutiveShiftsAndBreaks() {
        // Three back-to-back shifts at hours 0, 8 and 16 give one match. Once the third goes to
        // Bob, Ann has only two.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noMoreThan2ConsecutiveShifts)
                .given(shift(ann, 0, 8), shift(ann, 8, 8), shift(ann, 16, 8)).penalizesBy(1);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noMoreThan2ConsecutiveShifts)
                .given(shift(ann, 0, 8), shift(ann, 8, 8), shift(bob, 16, 8)).penalizesBy(0);
        // The gap from hour 8 to hour 17 is 9 hours, under 10, so it is penalized once.
        constraintVerifier
                .verifyThat(EmployeeRosteringConstraintProvider::breakBetweenNonConsecutiveShiftsAtLeast10Hours)
                .given(shift(ann, 0, 8), shift(ann, 17, 8)).penalizesBy(1);
        // The 0–8 and 8–16 pair has no gap and is consecutive, not a short break. The 10-hour gap
        // from 16 to 26 is enough, so the result is 0.
        constraintVerifier
                .verifyThat(EmployeeRosteringConstraintProvider::breakBetweenNonConsecutiveShiftsAtLeast10Hours)
                .given(shift(ann, 0, 8), shift(ann, 8, 8), shift(ann, 26, 8)).penalizesBy(0);
    }

    @Test
    public void contractMaximumMinutesInADay() {
        contract.setMaximumMinutesPerDay(10 * 60);
        // The 0–8 and 12–20 shifts fill 16 hours on one day, 6 over the 10-hour limit, which gives
        // 360 minutes. The 24–32 shift falls on the next day and stays within the limit.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumDailyMinutes)
                .given(rosterState, configuration, shift(ann, 0, 8), shift(ann, 12, 8), shift(ann, 24, 8))
                .penalizesBy(6 * 60);
        // With no daily maximum set, nothing is penalized.
        contract.setMaximumMinutesPerDay(null);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumDailyMinutes)
                .given(rosterState, configuration, shift(ann, 0, 8), shift(ann, 12, 8)).penalizesBy(0);
    }

    @Test
    public void contractMaximumMinutesInAWeekStartOnTheWeekStartDay() {
        contract.setMaximumMinutesPerWeek(8 * 60);
        // Sunday 2030-01-13 and Monday 2030-01-14
        Shift sunday = shift(ann, 6 * 24, 8);
        Shift monday = shift(ann, 7 * 24, 8);
        // With the week start left as the configuration was created, the Sunday and Monday shifts
        // land in different weeks with 8 hours each, so neither week exceeds 8.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumWeeklyMinutes)
                .given(rosterState, configuration, sunday, monday).penalizesBy(0);
        // Starting weeks on Sunday puts both shifts in one week: 16 hours against 8, giving 480
        // minutes.
        configuration.setWeekStartDay(DayOfWeek.SUNDAY);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumWeeklyMinutes)
                .given(rosterState, configuration, sunday, monday).penalizesBy(8 * 60);
    }

    @Test
    public void contractMaximumMinutesInAMonthAndAYear() {
        contract.setMaximumMinutesPerMonth(8 * 60);
        contract.setMaximumMinutesPerYear(16 * 60);
        // 2030-01-07, 2030-01-31 and 2030-02-01
        Shift[] shifts = { shift(ann, 0, 8), shift(ann, 24 * 24, 8), shift(ann, 25 * 24, 8) };
        // The first two shifts share a month with 16 hours against 8, giving 480; the third opens
        // the next month alone at 8 hours. All three share a year with 24 hours against 16, which
        // also gives 480.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumMonthlyMinutes)
                .given(rosterState, configuration, shifts[0], shifts[1], shifts[2]).penalizesBy(8 * 60);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::contractMaximumYearlyMinutes)
                .given(rosterState, configuration, shifts[0], shifts[1], shifts[2]).penalizesBy(8 * 60);
    }

    @Test
    public void assignEveryShift() {
        // Only the unassigned shift is penalized.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::assignEveryShift)
                .given(shift(null, 0, 8), shift(ann, 0, 8)).penalizesBy(1);
    }

    @Test
    public void originalAndRotationEmployees() {
        // This shift lies before the first draft date and changed from its original employee, so
        // it is penalized. publishedKept keeps Ann, and draftChanged lies on the first draft date
        // and does not match, so the total is 1.
        Shift publishedChanged = shift(bob, 0, 8);
        publishedChanged.setOriginalEmployee(ann);
        Shift publishedKept = shift(ann, 24, 8);
        publishedKept.setOriginalEmployee(ann);
        Shift draftChanged = shift(bob, 7 * 24, 8);
        draftChanged.setOriginalEmployee(ann);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::notOriginalEmployee)
                .given(rosterState, publishedChanged, publishedKept, draftChanged).penalizesBy(1);

        // Only rotationChanged differs from its rotation employee. Bob's shift at hour 48 has no
        // rotation employee and does not match.
        Shift rotationChanged = shift(bob, 0, 8);
        rotationChanged.setRotationEmployee(ann);
        Shift rotationKept = shift(ann, 24, 8);
        rotationKept.setRotationEmployee(ann);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::notRotationEmployee)
                .given(rotationChanged, rotationKept, shift(bob, 48, 8)).penalizesBy(1);
    }
}
