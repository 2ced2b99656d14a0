/*
 * Transfer form of TimeBucket in which references become ids. The spot becomes its id, the
 * additional skills a sorted list of ids, and each seat a SeatView holding its rotation day and an
 * employee id or null. The converting constructor builds the view from a loaded bucket. The
 * no-argument constructor and the setters fill it field by field.
 */
package org.bravotia.employeerostering.domain.rotation.view;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;

public class TimeBucketView extends AbstractPersistable {

    @NotNull
    private Long spotId;

    /**
     * A list in place of the entity's set. The converting constructor sorts it in ascending order,
     * so the same skills always give the same order.
     */
    @NotNull
    private List<Long> additionalSkillSetIdList;

    @NotNull
    private Set<DayOfWeek> repeatOnDaySet;

    @NotNull
    private LocalTime startTime;

    @NotNull
    private LocalTime endTime;

    @NotNull
    private List<SeatView> seatList;

    public TimeBucketView() {
    }

    /**
     * The bucket's spot, skill set and seat list must not be null, or the calls below throw
     * NullPointerException. Id, tenant and version come through the base copy constructor.
     */
    public TimeBucketView(TimeBucket timeBucket) {
        super(timeBucket);
        this.spotId = timeBucket.getSpot().getId();
        // Example: skills with ids 9, 3 and 5 give [3, 5, 9]. A skill whose id is still null makes
        // the sort throw NullPointerException.
        this.additionalSkillSetIdList = timeBucket.getAdditionalSkillSet().stream()
                .map(AbstractPersistable::getId).sorted().collect(Collectors.toList());
        // Shares the entity's own set instance; it is not a copy.
        this.repeatOnDaySet = timeBucket.getRepeatOnDaySet();
        this.startTime = timeBucket.getStartTime();
        this.endTime = timeBucket.getEndTime();
        // Keeps the seat order and count. A seat with no employee becomes a SeatView whose
        // employeeId is null and is not dropped.
        this.seatList = timeBucket.getSeatList().stream()
                .map(seat -> new SeatView(seat.getDayInRotation(),
                        seat.getEmployee() == null ? null : seat.getEmployee().getId()))
                .collect(Collectors.toList());
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
    }

    public List<Long> getAdditionalSkillSetIdList() {
        return additionalSkillSetIdList;
    }

    public void setAdditionalSkillSetIdList(List<Long> additionalSkillSetIdList) {
        this.additionalSkillSetIdList = additionalSkillSetIdList;
    }

    public Set<DayOfWeek> getRepeatOnDaySet() {
        return repeatOnDaySet;
    }

    public void setRepeatOnDaySet(Set<DayOfWeek> repeatOnDaySet) {
        this.repeatOnDaySet = repeatOnDaySet;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public List<SeatView> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<SeatView> seatList) {
        this.seatList = seatList;
    }

    /**
     * A seat of the time bucket: the employee, by id, who works it on that day of the rotation.
     */
    public static class SeatView {

        private Integer dayInRotation;

        /**
         * Null when the seat has no employee, as the converting constructor produces it.
         */
        private Long employeeId;

        public SeatView() {
        }

        public SeatView(Integer dayInRotation, Long employeeId) {
            this.dayInRotation = dayInRotation;
            this.employeeId = employeeId;
        }

        public Integer getDayInRotation() {
            return dayInRotation;
        }

        public void setDayInRotation(Integer dayInRotation) {
            this.dayInRotation = dayInRotation;
        }

        public Long getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Long employeeId) {
            this.employeeId = employeeId;
        }
    }
}
