/*
 * Builds each tenant's planning problem from the repositories and hands it to OptaPlanner's
 * SolverManager, keyed by tenant id. Solved assignments are written back onto the stored shifts.
 * It also assembles shift and availability views for a date range, scored by ScoreManager without
 * solving, and creates shifts from time buckets and a rotation. publishAndProvision moves the
 * draft window forward: it records published assignments, provisions the days entering the draft,
 * and advances the rotation offset. RosterState supplies the time zone, dates and lengths for all
 * of these steps.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView;
import org.bravotia.employeerostering.domain.roster.view.ShiftRosterView;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.service.common.AbstractRestService;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.api.solver.SolverStatus;

/**
 * Each public method called through the bean runs in a transaction, so the shifts persisted during
 * one provision or publishAndProvision call share that transaction.
 */
@ApplicationScoped
@Transactional
public class RosterService extends AbstractRestService {

    private final RosterStateRepository rosterStateRepository;
    private final RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    private final SkillRepository skillRepository;
    private final SpotRepository spotRepository;
    private final EmployeeRepository employeeRepository;
    private final EmployeeAvailabilityRepository employeeAvailabilityRepository;
    private final ShiftRepository shiftRepository;
    private final TimeBucketRepository timeBucketRepository;
    /**
     * The problem id is the tenant id, so a tenant has at most one solve that can be started,
     * stopped and queried at a time.
     */
    private final SolverManager<Roster, Integer> solverManager;
    private final ScoreManager<Roster, HardMediumSoftLongScore> scoreManager;

    public RosterService(Validator validator, RosterStateRepository rosterStateRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            SkillRepository skillRepository, SpotRepository spotRepository, EmployeeRepository employeeRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository, ShiftRepository shiftRepository,
            TimeBucketRepository timeBucketRepository, SolverManager<Roster, Integer> solverManager,
            ScoreManager<Roster, HardMediumSoftLongScore> scoreManager) {
        super(validator);
        this.rosterStateRepository = rosterStateRepository;
        this.rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepository;
        this.skillRepository = skillRepository;
        this.spotRepository = spotRepository;
        this.employeeRepository = employeeRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
        this.shiftRepository = shiftRepository;
        this.timeBucketRepository = timeBucketRepository;
        this.solverManager = solverManager;
        this.scoreManager = scoreManager;
    }

    /**
     * Fetches the tenant's single RosterState through the inherited lookup; the zone, draft dates,
     * lengths and rotation offset used below all come from it.
     */
    public RosterState getRosterState(Integer tenantId) {
        return findOneOfTenant(rosterStateRepository, RosterState.class, tenantId);
    }

    /**
     * The tenant's roster to solve: its shifts after the last historic date.
     */
    public Roster buildRoster(Integer tenantId) {
        // Skills, spots and employees are sorted by name, so their order is the same on every
        // call. Shifts are taken from midnight of the day after the last historic date, in the
        // roster's zone, with no upper bound. For example, if that date is a Monday, every shift
        // starting from Tuesday 00:00 onward is included.
        RosterState rosterState = getRosterState(tenantId);
        return new Roster(tenantId,
                findOneOfTenant(rosterConstraintConfigurationRepository, RosterConstraintConfiguration.class,
                        tenantId),
                skillRepository.list("tenantId", Sort.by("name"), tenantId),
                spotRepository.list("tenantId", Sort.by("name"), tenantId),
                employeeRepository.list("tenantId", Sort.by("name"), tenantId),
                employeeAvailabilityRepository.list("tenantId", tenantId),
                rosterState,
                shiftRepository.list("tenantId = ?1 and startDateTime >= ?2", tenantId,
                        startOf(rosterState.getLastHistoricDate().plusDays(1), rosterState.getTimeZone())));
    }

    /**
     * Solved shifts are solver copies, so each one is reloaded by id. It then gets the stored
     * employee with the solved employee's id, or no employee if the solver left it unassigned. A
     * shift deleted since the problem was built comes back null and is skipped.
     */
    public void updateShiftsOfRoster(Roster roster) {
        for (Shift solvedShift : roster.getShiftList()) {
            Shift shift = shiftRepository.findById(solvedShift.getId());
            if (shift != null) {
                shift.setEmployee(solvedShift.getEmployee() == null ? null
                        : employeeRepository.findById(solvedShift.getEmployee().getId()));
            }
        }
    }

    public void solveRoster(Integer tenantId) {
        // Returns at once. SolverManager loads the problem through buildRoster on its own thread
        // and calls updateShiftsOfRoster for each new best solution, so stored shifts change while
        // solving runs.
        solverManager.solveAndListen(tenantId, this::buildRoster, this::updateShiftsOfRoster);
    }

    public void terminateRosterEarly(Integer tenantId) {
        // Assignments already passed to updateShiftsOfRoster stay written after the solve stops.
        solverManager.terminateEarly(tenantId);
    }

    public SolverStatus getSolverStatus(Integer tenantId) {
        return solverManager.getSolverStatus(tenantId);
    }

    /**
     * Both views rebuild the whole future roster, so the score covers every shift after the last
     * historic date, not only the requested range. Missing dates default to the first draft date
     * and that date plus the publish length, with the end exclusive.
     */
    public ShiftRosterView getShiftRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate) {
        Roster roster = buildRoster(tenantId);
        RosterState rosterState = roster.getRosterState();
        LocalDate start = startDate != null ? startDate : rosterState.getFirstDraftDate();
        LocalDate end = endDate != null ? endDate : defaultEndDate(rosterState);
        return new ShiftRosterView(tenantId, start, end, roster.getSpotList(), roster.getEmployeeList(), rosterState,
                scoreManager.updateScore(roster),
                groupByIdOf(roster.getSpotList(), getShiftList(tenantId, rosterState.getTimeZone(), start, end),
                        Shift::getSpot, ShiftView::new));
    }

    public AvailabilityRosterView getAvailabilityRosterView(Integer tenantId, LocalDate startDate,
            LocalDate endDate) {
        Roster roster = buildRoster(tenantId);
        RosterState rosterState = roster.getRosterState();
        LocalDate start = startDate != null ? startDate : rosterState.getFirstDraftDate();
        LocalDate end = endDate != null ? endDate : defaultEndDate(rosterState);
        List<Shift> shiftList = getShiftList(tenantId, rosterState.getTimeZone(), start, end);
        // Selects availabilities that overlap the range, not only those inside it. For example,
        // one running from 22:00 on the day before the start date to 06:00 on the start date
        // qualifies, because it ends after the start midnight.
        List<EmployeeAvailability> availabilityList = employeeAvailabilityRepository.list(
                "tenantId = ?1 and endDateTime > ?2 and startDateTime < ?3", Sort.by("startDateTime"), tenantId,
                startOf(start, rosterState.getTimeZone()), startOf(end, rosterState.getTimeZone()));
        // Shifts in the range are split: assigned ones are grouped by employee id, and unassigned
        // ones go into a flat list.
        return new AvailabilityRosterView(tenantId, start, end, roster.getSpotList(), roster.getEmployeeList(),
                rosterState, scoreManager.updateScore(roster),
                groupByIdOf(roster.getEmployeeList(),
                        shiftList.stream().filter(shift -> shift.getEmployee() != null).collect(Collectors.toList()),
                        Shift::getEmployee, ShiftView::new),
                groupByIdOf(roster.getEmployeeList(), availabilityList, EmployeeAvailability::getEmployee,
                        EmployeeAvailabilityView::new),
                shiftList.stream().filter(shift -> shift.getEmployee() == null).map(ShiftView::new)
                        .collect(Collectors.toList()));
    }

    /**
     * For example, with the first draft date on a Monday and a publish length of 7, the default
     * range ends just before the next Monday.
     */
    private static LocalDate defaultEndDate(RosterState rosterState) {
        return rosterState.getFirstDraftDate().plusDays(rosterState.getPublishLength());
    }

    /**
     * If midnight does not exist in the zone on a daylight-saving day, atStartOfDay gives the
     * first valid time after the gap.
     */
    private static OffsetDateTime startOf(LocalDate date, ZoneId zoneId) {
        return date.atStartOfDay(zoneId).toOffsetDateTime();
    }

    /**
     * The range is half-open on start time. A shift that starts inside it but ends after it is
     * included; one starting exactly at the end midnight is not. Shifts with the same start are
     * ordered by id.
     */
    private List<Shift> getShiftList(Integer tenantId, ZoneId zoneId, LocalDate startDate, LocalDate endDate) {
        return shiftRepository.list("tenantId = ?1 and startDateTime >= ?2 and startDateTime < ?3",
                Sort.by("startDateTime").and("id"), tenantId, startOf(startDate, zoneId), startOf(endDate, zoneId));
    }

    /**
     * Maps the id of each key, in order, to the views of the items that belong to it.
     */
    private static <K extends AbstractPersistable, T, V> Map<Long, List<V>> groupByIdOf(List<K> keyList,
            List<T> itemList, Function<T, K> keyFunction, Function<T, V> viewFunction) {
        // LinkedHashMap keeps the order of keyList, and a key with no items still gets an empty
        // list.
        Map<Long, List<V>> map = new LinkedHashMap<>();
        keyList.forEach(key -> map.put(key.getId(), new ArrayList<>()));
        // Each item's key must be in keyList; otherwise map.get returns null and add throws
        // NullPointerException.
        itemList.forEach(item -> map.get(keyFunction.apply(item).getId()).add(viewFunction.apply(item)));
        return map;
    }

    /**
     * Creates a shift on each date from {@code fromDate} up to {@code toDate} (exclusive) for each time bucket
     * that repeats on that weekday, with the employee of its seat of that day in the rotation.
     */
    public List<ShiftView> provision(Integer tenantId, Integer startRotationOffset, LocalDate fromDate,
            LocalDate toDate, List<Long> timeBucketIdList) {
        // Ids are resolved within the tenant in the given order. A repeated id yields that bucket
        // twice, and so two shifts on each matching date. A null startRotationOffset throws
        // NullPointerException when it is unboxed below.
        List<TimeBucket> timeBucketList = timeBucketIdList.stream()
                .map(id -> findInTenant(TimeBucket.class, tenantId, id)).collect(Collectors.toList());
        return provision(getRosterState(tenantId), startRotationOffset, fromDate, toDate, timeBucketList);
    }

    private List<ShiftView> provision(RosterState rosterState, int startRotationOffset, LocalDate fromDate,
            LocalDate toDate, List<TimeBucket> timeBucketList) {
        ZoneId zoneId = rosterState.getTimeZone();
        List<ShiftView> shiftViewList = new ArrayList<>();
        // Dates run from fromDate up to but not including toDate, so a toDate on or before
        // fromDate creates nothing.
        for (LocalDate date = fromDate; date.isBefore(toDate); date = date.plusDays(1)) {
            // For example, offset 5, rotation length 7 and the third date give (5 + 2) % 7 = 0. A
            // rotation length of 0 throws ArithmeticException.
            int dayInRotation = (int) ((startRotationOffset + ChronoUnit.DAYS.between(fromDate, date))
                    % rosterState.getRotationLength());
            for (TimeBucket timeBucket : timeBucketList) {
                if (!timeBucket.getRepeatOnDaySet().contains(date.getDayOfWeek())) {
                    continue;
                }
                // An end time not after the start time means the shift crosses midnight. For
                // example, 22:00 to 06:00 ends on the next date, and equal times end at the same
                // time on the next day.
                LocalDate endDate = timeBucket.getEndTime().isAfter(timeBucket.getStartTime()) ? date
                        : date.plusDays(1);
                // The skills are copied into a new set, so later changes to the shift's skills
                // leave the bucket's set untouched.
                Shift shift = new Shift(rosterState.getTenantId(), timeBucket.getSpot(),
                        date.atTime(timeBucket.getStartTime()).atZone(zoneId).toOffsetDateTime(),
                        endDate.atTime(timeBucket.getEndTime()).atZone(zoneId).toOffsetDateTime(),
                        new HashSet<>(timeBucket.getAdditionalSkillSet()));
                // The employee comes from the first seat whose day matches; with no such seat the
                // shift stays unassigned.
                Employee seatEmployee = timeBucket.getSeatList().stream()
                        .filter(seat -> Objects.equals(seat.getDayInRotation(), dayInRotation))
                        .findFirst().map(Seat::getEmployee).orElse(null);
                // The rotation employee and the current employee start equal, and solving can
                // later change only the current one.
                shift.setRotationEmployee(seatEmployee);
                shift.setEmployee(seatEmployee);
                shiftRepository.persist(shift);
                shiftViewList.add(new ShiftView(shift));
            }
        }
        return shiftViewList;
    }

    /**
     * Publishes the first {@code publishLength} days of the draft and provisions the end of the draft window
     * that this uncovers from all time buckets.
     */
    public RosterState publishAndProvision(Integer tenantId) {
        // The old first draft date and rotation offset are read before either is changed, so
        // provisioning below uses the offset from before this publish.
        RosterState rosterState = getRosterState(tenantId);
        LocalDate publishFromDate = rosterState.getFirstDraftDate();
        LocalDate publishToDate = publishFromDate.plusDays(rosterState.getPublishLength());
        getShiftList(tenantId, rosterState.getTimeZone(), publishFromDate, publishToDate)
                .forEach(shift -> shift.setOriginalEmployee(shift.getEmployee()));
        rosterState.setFirstDraftDate(publishToDate);
        // For example, with publish length 7, draft length 14 and first draft day D, days D to D+6
        // are published and the draft becomes D+7 to D+20. Days D+14 to D+20 are provisioned from
        // all the tenant's buckets, in id order.
        provision(rosterState, rosterState.getUnplannedRotationOffset(),
                publishFromDate.plusDays(rosterState.getDraftLength()),
                publishToDate.plusDays(rosterState.getDraftLength()),
                timeBucketRepository.list("tenantId", Sort.by("id"), tenantId));
        // For example, offset 3, publish length 7 and rotation length 8 give 10 % 8 = 2.
        rosterState.setUnplannedRotationOffset((rosterState.getUnplannedRotationOffset()
                + rosterState.getPublishLength()) % rosterState.getRotationLength());
        return rosterState;
    }
}
