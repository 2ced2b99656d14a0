/*
 * Seeds a demo tenant when the application starts, but only if the system properties ask for demo
 * data. generateDemoData runs as one sequence: it creates the tenant with its roster state, then
 * skills, one spot per skill, two contracts, and employees who each get skills and one day of
 * availability. It then adds two weekday time buckets per spot, whose seats rotate over the
 * qualified employees, and finally provisions and publishes shifts. Each step uses entities or ids
 * created before it, starting with the tenant id, so the order matters. The fixed Random seed
 * gives each named employee the same skills, contract and availability on every run, while the
 * dates move with the current day.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.transaction.Transactional;

import io.quarkus.runtime.StartupEvent;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.view.RosterStateView;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.admin.SystemPropertiesRetriever;
import org.bravotia.employeerostering.service.admin.SystemPropertiesRetriever.InitialData;
import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.TenantService;

/**
 * Generates the demo data: a hospital with a published week and a draft of two weeks.
 */
@ApplicationScoped
@Transactional
public class RosterGenerator {

    /**
     * Index i of SKILL_NAMES pairs with index i of SPOT_NAMES: spot i requires exactly skill i.
     */
    private static final String[] SKILL_NAMES = { "Doctor", "Nurse", "Emergency", "Security" };
    // The spot of each skill
    private static final String[] SPOT_NAMES = { "Clinic", "Ward", "Emergency room", "Entrance" };
    private static final String[] EMPLOYEE_NAMES = { "Amy Cole", "Beth Fox", "Chad Green", "Dan Jones",
            "Elsa King", "Flo Li", "Gus Poe", "Hugo Rye", "Ivy Smith", "Jay Watt", "Kim Ali", "Lee Young",
            "Mia Brown", "Noah Dixon" };
    /**
     * Number of days in a rotation, and so the number of seats each time bucket gets.
     */
    private static final int ROTATION_LENGTH = 14;
    private static final int PUBLISH_LENGTH = 7;
    private static final int DRAFT_LENGTH = 14;

    private final SystemPropertiesRetriever systemPropertiesRetriever;
    private final TenantService tenantService;
    private final RosterService rosterService;
    private final SkillRepository skillRepository;
    private final SpotRepository spotRepository;
    private final ContractRepository contractRepository;
    private final EmployeeRepository employeeRepository;
    private final EmployeeAvailabilityRepository employeeAvailabilityRepository;
    private final TimeBucketRepository timeBucketRepository;

    public RosterGenerator(SystemPropertiesRetriever systemPropertiesRetriever, TenantService tenantService,
            RosterService rosterService, SkillRepository skillRepository, SpotRepository spotRepository,
            ContractRepository contractRepository, EmployeeRepository employeeRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository,
            TimeBucketRepository timeBucketRepository) {
        this.systemPropertiesRetriever = systemPropertiesRetriever;
        this.tenantService = tenantService;
        this.rosterService = rosterService;
        this.skillRepository = skillRepository;
        this.spotRepository = spotRepository;
        this.contractRepository = contractRepository;
        this.employeeRepository = employeeRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
        this.timeBucketRepository = timeBucketRepository;
    }

    /**
     * Runs once at application startup.
     */
    void onStart(@Observes StartupEvent startupEvent) {
        setUpGeneratedData();
    }

    public void setUpGeneratedData() {
        // With any other initial data setting the database is left untouched.
        if (systemPropertiesRetriever.determineInitialData() == InitialData.DEMO_DATA) {
            generateDemoData(systemPropertiesRetriever.determineZoneId());
        }
    }

    private void generateDemoData(ZoneId zoneId) {
        Random random = new Random(37);
        // TemporalAdjusters.next excludes today: a Wednesday gives the Monday five days later, and
        // a Monday gives the Monday seven days later.
        LocalDate firstDraftDate = LocalDate.now(zoneId).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        // Seven days before that next Monday is the Monday of the current week, or today if today
        // is a Monday.
        LocalDate publishedDate = firstDraftDate.minusDays(PUBLISH_LENGTH);

        RosterStateView rosterStateView = new RosterStateView();
        rosterStateView.setTenant(new Tenant("Bravotia Hospital"));
        rosterStateView.setPublishNotice(14);
        // The stored first draft date is publishedDate, the current week's Monday; the local
        // firstDraftDate serves only to derive it.
        rosterStateView.setFirstDraftDate(publishedDate);
        rosterStateView.setPublishLength(PUBLISH_LENGTH);
        rosterStateView.setDraftLength(DRAFT_LENGTH);
        // 14 % 14 is 0, so the unplanned rotation offset starts at 0.
        rosterStateView.setUnplannedRotationOffset(DRAFT_LENGTH % ROTATION_LENGTH);
        rosterStateView.setRotationLength(ROTATION_LENGTH);
        // The last historic date is the Sunday just before publishedDate.
        rosterStateView.setLastHistoricDate(publishedDate.minusDays(1));
        rosterStateView.setTimeZone(zoneId);
        // Every entity created below needs this tenant id, so the tenant must be created first.
        Integer tenantId = tenantService.createTenant(rosterStateView).getId();

        List<Skill> skillList = new ArrayList<>();
        for (String skillName : SKILL_NAMES) {
            Skill skill = new Skill(tenantId, skillName);
            skillRepository.persist(skill);
            skillList.add(skill);
        }
        List<Spot> spotList = new ArrayList<>();
        for (int i = 0; i < SPOT_NAMES.length; i++) {
            // The index i is used for skillList too, so SPOT_NAMES must not be longer than
            // SKILL_NAMES.
            Spot spot = new Spot(tenantId, SPOT_NAMES[i], Set.of(skillList.get(i)));
            spotRepository.persist(spot);
            spotList.add(spot);
        }

        // Full time allows 600 minutes per day and 2400 per week. Part time allows 480 per day,
        // 1200 per week and 5400 per month.
        Contract fullTime = new Contract(tenantId, "Full time");
        fullTime.setMaximumMinutesPerDay(10 * 60);
        fullTime.setMaximumMinutesPerWeek(40 * 60);
        Contract partTime = new Contract(tenantId, "Part time");
        partTime.setMaximumMinutesPerDay(8 * 60);
        partTime.setMaximumMinutesPerWeek(20 * 60);
        partTime.setMaximumMinutesPerMonth(90 * 60);
        contractRepository.persist(fullTime, partTime);

        List<Employee> employeeList = new ArrayList<>();
        for (int i = 0; i < EMPLOYEE_NAMES.length; i++) {
            // Each skill goes round the employees, and some get another at random
            Set<Skill> skillSet = new HashSet<>(Set.of(skillList.get(i % skillList.size())));
            skillSet.add(skillList.get(random.nextInt(skillList.size())));
            // nextInt(4) == 0 makes about one employee in four part time. The four Random calls
            // per employee happen in a fixed order, so reordering them changes every later result.
            Employee employee = new Employee(tenantId, EMPLOYEE_NAMES[i], random.nextInt(4) == 0 ? partTime : fullTime,
                    skillSet);
            employeeRepository.persist(employee);
            employeeList.add(employee);
            // nextInt(21) gives an offset from 0 to 20 days, landing in the published week or one
            // of the two draft weeks.
            LocalDate availabilityDate = publishedDate.plusDays(random.nextInt(PUBLISH_LENGTH + DRAFT_LENGTH));
            // The availability runs from midnight to the next midnight in the tenant zone, with a
            // state drawn uniformly from EmployeeAvailabilityState.
            employeeAvailabilityRepository.persist(new EmployeeAvailability(tenantId, employee,
                    availabilityDate.atStartOfDay(zoneId).toOffsetDateTime(),
                    availabilityDate.plusDays(1).atStartOfDay(zoneId).toOffsetDateTime(),
                    EmployeeAvailabilityState.values()[random.nextInt(EmployeeAvailabilityState.values().length)]));
        }

        List<Long> timeBucketIdList = new ArrayList<>();
        // Each bucket lasts 8 hours, so the two buckets are 06:00 to 14:00 and 14:00 to 22:00,
        // back to back.
        LocalTime[] startTimes = { LocalTime.of(6, 0), LocalTime.of(14, 0) };
        for (Spot spot : spotList) {
            // An employee qualifies only by holding every skill the spot requires, which here is
            // the spot's single skill.
            List<Employee> qualifiedEmployeeList = employeeList.stream()
                    .filter(employee -> employee.getSkillProficiencySet().containsAll(spot.getRequiredSkillSet()))
                    .collect(Collectors.toList());
            for (int bucket = 0; bucket < startTimes.length; bucket++) {
                List<Seat> seatList = new ArrayList<>();
                // If nobody qualifies, the loop condition stops at once and the bucket gets no
                // seats. Each seat goes to employee (day * 2 + bucket) % n: with 4 qualified
                // employees, day 0 gives employees 0 and 1, day 1 gives 2 and 3, and day 2 wraps
                // back to 0 and 1. So whenever at least two qualify, the two buckets of one day
                // get different people.
                for (int day = 0; day < ROTATION_LENGTH && !qualifiedEmployeeList.isEmpty(); day++) {
                    seatList.add(new Seat(day, qualifiedEmployeeList.get(
                            (day * startTimes.length + bucket) % qualifiedEmployeeList.size())));
                }
                // Each bucket has no extra required skills and covers Monday to Friday only.
                TimeBucket timeBucket = new TimeBucket(tenantId, spot, new HashSet<>(),
                        EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), startTimes[bucket],
                        startTimes[bucket].plusHours(8), seatList);
                timeBucketRepository.persist(timeBucket);
                // The id read after persist is collected so that provisioning below can refer to
                // this bucket.
                timeBucketIdList.add(timeBucket.getId());
            }
        }

        // Provisions from publishedDate to DRAFT_LENGTH days later, with rotation offset 0 so that
        // day 0 of each seat list falls on publishedDate.
        rosterService.provision(tenantId, 0, publishedDate, publishedDate.plusDays(DRAFT_LENGTH), timeBucketIdList);
        // Runs after provision, so that the shifts just created are part of the roster it
        // publishes.
        rosterService.publishAndProvision(tenantId);
    }
}
