/*
 * Persisted recurring time slot on one spot. It holds the weekdays it repeats on, a start and an
 * end time, a set of additional skills, and an ordered list of seats. The skills live in a
 * many-to-many join table, while the days and the seats are element collections in their own
 * tables, owned by the bucket. All three load eagerly together with the bucket. TimeBucketView
 * turns it into ids for transfer.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * A time slot of the rotation on a spot: an end at or before the start ends on the next day.
 */
@Entity
public class TimeBucket extends AbstractPersistable {

    @NotNull
    @ManyToOne
    private Spot spot;

    @NotNull
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "TimeBucketAdditionalSkillSet")
    private Set<Skill> additionalSkillSet;

    @NotNull
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "TimeBucketRepeatOnDaySet")
    @Enumerated(EnumType.STRING)
    private Set<DayOfWeek> repeatOnDaySet;

    /**
     * Example: start 22:00 and end 06:00 is an eight-hour slot that ends the next day. Start and
     * end both at 08:00 runs a full 24 hours.
     */
    @NotNull
    private LocalTime startTime;

    @NotNull
    private LocalTime endTime;

    @NotNull
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "TimeBucketSeatList")
    @OrderColumn
    private List<Seat> seatList;

    public TimeBucket() {
    }

    /**
     * All three collections are kept by reference and not copied.
     */
    public TimeBucket(Integer tenantId, Spot spot, Set<Skill> additionalSkillSet, Set<DayOfWeek> repeatOnDaySet,
            LocalTime startTime, LocalTime endTime, List<Seat> seatList) {
        super(tenantId);
        this.spot = spot;
        this.additionalSkillSet = additionalSkillSet;
        this.repeatOnDaySet = repeatOnDaySet;
        this.startTime = startTime;
        this.endTime = endTime;
        this.seatList = seatList;
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public Set<Skill> getAdditionalSkillSet() {
        return additionalSkillSet;
    }

    public void setAdditionalSkillSet(Set<Skill> additionalSkillSet) {
        this.additionalSkillSet = additionalSkillSet;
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

    public List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<Seat> seatList) {
        this.seatList = seatList;
    }
}
