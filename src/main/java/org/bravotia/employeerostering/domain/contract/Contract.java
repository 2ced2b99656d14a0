/*
 * Persisted contract with a required name of 1 to 120 characters and four optional minute limits.
 * Each limit is checked by bean validation to lie between zero and the full length of its period.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The most minutes an employee on this contract works in a day, week, month and year; null is no limit.
 */
@Entity
public class Contract extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    /**
     * The upper bound is one whole day, 24 × 60 = 1440 minutes. A larger value fails validation
     * and is not clamped.
     */
    @Min(0)
    @Max(24 * 60)
    private Integer maximumMinutesPerDay;

    /**
     * One whole week: 7 × 1440 = 10080 minutes.
     */
    @Min(0)
    @Max(7 * 24 * 60)
    private Integer maximumMinutesPerWeek;

    /**
     * The longest month: 31 × 1440 = 44640 minutes.
     */
    @Min(0)
    @Max(31 * 24 * 60)
    private Integer maximumMinutesPerMonth;

    /**
     * A leap year: 366 × 1440 = 527040 minutes.
     */
    @Min(0)
    @Max(366 * 24 * 60)
    private Integer maximumMinutesPerYear;

    public Contract() {
    }

    /**
     * Only the tenant and the name are set, so all four limits start null.
     */
    public Contract(Integer tenantId, String name) {
        super(tenantId);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public Integer getMaximumMinutesPerMonth() {
        return maximumMinutesPerMonth;
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
    }

    public Integer getMaximumMinutesPerYear() {
        return maximumMinutesPerYear;
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }
}
