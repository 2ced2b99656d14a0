/*
 * Per-tenant constraint weights for the planner, stored as one entity. Each weight field is a
 * HardMediumSoftLongScore, and @ConstraintWeight ties it to a constraint through one of the name
 * constants below. By default nine constraints weigh one hard point, assigning every shift weighs
 * one medium point, and four weigh one soft point. Because a score is compared level by level, a
 * worse hard level always loses, whatever the medium and soft levels. Every weight is persisted
 * through the score converter, and weekStartDay is stored by name.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.time.DayOfWeek;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintWeight;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.persistence.jpa.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScoreConverter;

@Entity
@ConstraintConfiguration
public class RosterConstraintConfiguration extends AbstractPersistable {

    /**
     * Each weight is matched to its constraint by these exact strings. The constraint that reads a
     * weight must carry the same name, so changing a string here breaks the match.
     */
    public static final String CONSTRAINT_REQUIRED_SKILL = "Required skill for a shift";
    public static final String CONSTRAINT_UNAVAILABLE_TIME_SLOT = "Unavailable time slot for an employee";
    public static final String CONSTRAINT_NO_OVERLAPPING_SHIFTS = "No overlapping shifts";
    public static final String CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS = "No more than 2 consecutive shifts";
    public static final String CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS = "Break between non-consecutive shifts is at least 10 hours";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES = "Daily minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES = "Weekly minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES = "Monthly minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES = "Yearly minutes must not exceed contract maximum";
    public static final String CONSTRAINT_ASSIGN_EVERY_SHIFT = "Assign every shift";
    public static final String CONSTRAINT_NOT_ORIGINAL_EMPLOYEE = "Employee is not original employee";
    public static final String CONSTRAINT_UNDESIRED_TIME_SLOT = "Undesired time slot for an employee";
    public static final String CONSTRAINT_DESIRED_TIME_SLOT = "Desired time slot for an employee";
    public static final String CONSTRAINT_NOT_ROTATION_EMPLOYEE = "Employee is not rotation employee";

    /**
     * Monday unless it is set otherwise; stored as the day's name, not its ordinal.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    private DayOfWeek weekStartDay = DayOfWeek.MONDAY;

    /**
     * The default is one hard point. The planner multiplies each match of the constraint by this
     * weight, and a weight of zero turns the constraint off.
     */
    @ConstraintWeight(CONSTRAINT_REQUIRED_SKILL)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore requiredSkill = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point, the same level as the skill rule, so by default neither outweighs the other.
     */
    @ConstraintWeight(CONSTRAINT_UNAVAILABLE_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore unavailableTimeSlot = HardMediumSoftLongScore.ofHard(1);

    /**
     * Also one hard point by default. Two hard matches give -2hard, and any hard total worse than
     * another loses regardless of the lower levels.
     */
    @ConstraintWeight(CONSTRAINT_NO_OVERLAPPING_SHIFTS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noOverlappingShifts = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point by default, stored and converted like the other weights.
     */
    @ConstraintWeight(CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noMoreThan2ConsecutiveShifts = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point by default.
     */
    @ConstraintWeight(CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore breakBetweenNonConsecutiveShiftsAtLeast10Hours = HardMediumSoftLongScore.ofHard(1);

    /**
     * The four contract-minute weights each default to one hard point, so they count equally
     * against the other hard rules until someone changes them.
     */
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumDailyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point by default.
     */
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumWeeklyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point by default.
     */
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumMonthlyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * One hard point by default.
     */
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumYearlyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * The only weight at the medium level. With the defaults, a result of 0hard/-1medium/0soft
     * beats -1hard/0medium/0soft and loses to 0hard/0medium/-50soft, because medium is compared
     * before soft.
     */
    @ConstraintWeight(CONSTRAINT_ASSIGN_EVERY_SHIFT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore assignEveryShift = HardMediumSoftLongScore.ofMedium(1);

    /**
     * The four soft weights default to one point each, so with the defaults they trade against
     * each other one for one.
     */
    @ConstraintWeight(CONSTRAINT_NOT_ORIGINAL_EMPLOYEE)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore notOriginalEmployee = HardMediumSoftLongScore.ofSoft(1);

    @ConstraintWeight(CONSTRAINT_UNDESIRED_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore undesiredTimeSlot = HardMediumSoftLongScore.ofSoft(1);

    /**
     * Positive like the other weights. Whether a match raises or lowers the score is decided by
     * the constraint that uses this weight, not here.
     */
    @ConstraintWeight(CONSTRAINT_DESIRED_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore desiredTimeSlot = HardMediumSoftLongScore.ofSoft(1);

    /**
     * One soft point by default.
     */
    @ConstraintWeight(CONSTRAINT_NOT_ROTATION_EMPLOYEE)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore notRotationEmployee = HardMediumSoftLongScore.ofSoft(1);

    /**
     * Keeps the field defaults above. When a row is loaded, JPA replaces them with the stored
     * values.
     */
    public RosterConstraintConfiguration() {
    }

    /**
     * A new tenant's configuration starts with every default; only the tenant is set.
     */
    public RosterConstraintConfiguration(Integer tenantId) {
        super(tenantId);
    }

    public DayOfWeek getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(DayOfWeek weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public HardMediumSoftLongScore getRequiredSkill() {
        return requiredSkill;
    }

    /**
     * Replaces the default weight. A score at another level, such as ofSoft(5), makes this
     * constraint's matches count only at that level.
     */
    public void setRequiredSkill(HardMediumSoftLongScore requiredSkill) {
        this.requiredSkill = requiredSkill;
    }

    public HardMediumSoftLongScore getUnavailableTimeSlot() {
        return unavailableTimeSlot;
    }

    public void setUnavailableTimeSlot(HardMediumSoftLongScore unavailableTimeSlot) {
        this.unavailableTimeSlot = unavailableTimeSlot;
    }

    public HardMediumSoftLongScore getNoOverlappingShifts() {
        return noOverlappingShifts;
    }

    public void setNoOverlappingShifts(HardMediumSoftLongScore noOverlappingShifts) {
        this.noOverlappingShifts = noOverlappingShifts;
    }

    public HardMediumSoftLongScore getNoMoreThan2ConsecutiveShifts() {
        return noMoreThan2ConsecutiveShifts;
    }

    public void setNoMoreThan2ConsecutiveShifts(HardMediumSoftLongScore noMoreThan2ConsecutiveShifts) {
        this.noMoreThan2ConsecutiveShifts = noMoreThan2ConsecutiveShifts;
    }

    public HardMediumSoftLongScore getBreakBetweenNonConsecutiveShiftsAtLeast10Hours() {
        return breakBetweenNonConsecutiveShiftsAtLeast10Hours;
    }

    public void setBreakBetweenNonConsecutiveShiftsAtLeast10Hours(HardMediumSoftLongScore breakBetweenNonConsecutiveShiftsAtLeast10Hours) {
        this.breakBetweenNonConsecutiveShiftsAtLeast10Hours = breakBetweenNonConsecutiveShiftsAtLeast10Hours;
    }

    public HardMediumSoftLongScore getContractMaximumDailyMinutes() {
        return contractMaximumDailyMinutes;
    }

    public void setContractMaximumDailyMinutes(HardMediumSoftLongScore contractMaximumDailyMinutes) {
        this.contractMaximumDailyMinutes = contractMaximumDailyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumWeeklyMinutes() {
        return contractMaximumWeeklyMinutes;
    }

    public void setContractMaximumWeeklyMinutes(HardMediumSoftLongScore contractMaximumWeeklyMinutes) {
        this.contractMaximumWeeklyMinutes = contractMaximumWeeklyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumMonthlyMinutes() {
        return contractMaximumMonthlyMinutes;
    }

    public void setContractMaximumMonthlyMinutes(HardMediumSoftLongScore contractMaximumMonthlyMinutes) {
        this.contractMaximumMonthlyMinutes = contractMaximumMonthlyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumYearlyMinutes() {
        return contractMaximumYearlyMinutes;
    }

    public void setContractMaximumYearlyMinutes(HardMediumSoftLongScore contractMaximumYearlyMinutes) {
        this.contractMaximumYearlyMinutes = contractMaximumYearlyMinutes;
    }

    public HardMediumSoftLongScore getAssignEveryShift() {
        return assignEveryShift;
    }

    /**
     * Setting this to ofHard(1) would put it on the same level as the hard rules, with no medium
     * level used by default.
     */
    public void setAssignEveryShift(HardMediumSoftLongScore assignEveryShift) {
        this.assignEveryShift = assignEveryShift;
    }

    public HardMediumSoftLongScore getNotOriginalEmployee() {
        return notOriginalEmployee;
    }

    public void setNotOriginalEmployee(HardMediumSoftLongScore notOriginalEmployee) {
        this.notOriginalEmployee = notOriginalEmployee;
    }

    public HardMediumSoftLongScore getUndesiredTimeSlot() {
        return undesiredTimeSlot;
    }

    public void setUndesiredTimeSlot(HardMediumSoftLongScore undesiredTimeSlot) {
        this.undesiredTimeSlot = undesiredTimeSlot;
    }

    public HardMediumSoftLongScore getDesiredTimeSlot() {
        return desiredTimeSlot;
    }

    public void setDesiredTimeSlot(HardMediumSoftLongScore desiredTimeSlot) {
        this.desiredTimeSlot = desiredTimeSlot;
    }

    public HardMediumSoftLongScore getNotRotationEmployee() {
        return notRotationEmployee;
    }

    public void setNotRotationEmployee(HardMediumSoftLongScore notRotationEmployee) {
        this.notRotationEmployee = notRotationEmployee;
    }
}
