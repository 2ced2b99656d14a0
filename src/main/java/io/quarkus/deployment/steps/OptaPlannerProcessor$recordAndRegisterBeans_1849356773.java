/*
 * Builds the OptaPlanner solver setup for the roster domain at startup and hands it to
 * OptaPlannerRecorder, which returns values that are published in the StartupContext. deploy_0
 * first creates one instance of each member-accessor class, of the solution cloner and of the
 * Drools initializer, and stores each one wrapped in a RuntimeValue under its own context key. It
 * then reads those keys back to fill two maps keyed by class name. The SolverConfig, its score
 * director config and its entity class list are assembled in the shared paramHolder array, where
 * several slots hold the same object. The recorder calls come last because they consume every
 * value built before them, and any failure, checked or not, escapes deploy as thrown through
 * rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;
import org.bravotia.employeerostering.domain.common.AbstractPersistable$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterState;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$shiftList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$skillList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$spotList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$SolutionCloner;
import org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$employee;
import org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot;
import org.bravotia.employeerostering.domain.tenant.Tenant$OptaPlanner$MemberAccessor$Field$id;

/**
 * A StartupTask with no fields, so all of its state lives in the StartupContext and in the array
 * handed to deploy_0.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans_1849356773 implements StartupTask {
    /**
     * Throws x as the type parameter T, so a checked exception such as ClassNotFoundException can
     * leave deploy_0 without a throws clause; because of erasure the cast checks nothing at run
     * time. The RuntimeException return type only lets callers write throw rethrow(t) so the
     * compiler sees the path end, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the shared context before deploy_0 runs, so it is already in
        // place while every value of this step is stored.
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // The array needs 13 slots because deploy_0 writes indices 0 through 12; with a 12-slot
        // array the write to index 12 near the end would throw ArrayIndexOutOfBoundsException,
        // which the catch passes on.
        deploy_0(context, new Object[13]);
    }

    /**
     * Uses the array as scratch storage: each object is written to a slot and later read back by
     * cast, so a slot must be written before it is read. These pairs of slots alias the same
     * object: 1 and 2, 3 and 4, 5 and 6, 7 and 8, 9 and 10, 11 and 12; slot 0 holds only the
     * recorder.
     */
    public void deploy_0(StartupContext context, Object[] paramHolder) {
        try {
            // register the generated member accessors and the solution cloner as runtime values
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee notOriginalEmployee = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee();
            // Every key here is distinct, and the map-building code further down reads these keys
            // back with getValue, so all of these puts must stay ahead of it.
            context.putValue("proxykey77", new RuntimeValue(notOriginalEmployee));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot desiredTimeSlot = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot();
            context.putValue("proxykey78", new RuntimeValue(desiredTimeSlot));
            Roster$OptaPlanner$MemberAccessor$Field$shiftList shiftList = new Roster$OptaPlanner$MemberAccessor$Field$shiftList();
            context.putValue("proxykey79", new RuntimeValue(shiftList));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes weeklyMinutes = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes();
            context.putValue("proxykey80", new RuntimeValue(weeklyMinutes));
            Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser pinnedByUser = new Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser();
            context.putValue("proxykey81", new RuntimeValue(pinnedByUser));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot unavailableTimeSlot = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot();
            context.putValue("proxykey82", new RuntimeValue(unavailableTimeSlot));
            Tenant$OptaPlanner$MemberAccessor$Field$id tenantId = new Tenant$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey83", new RuntimeValue(tenantId));
            Roster$OptaPlanner$MemberAccessor$Field$score score = new Roster$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey84", new RuntimeValue(score));
            AbstractPersistable$OptaPlanner$MemberAccessor$Field$id persistableId = new AbstractPersistable$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey85", new RuntimeValue(persistableId));
            Roster$OptaPlanner$MemberAccessor$Field$rosterState rosterState = new Roster$OptaPlanner$MemberAccessor$Field$rosterState();
            context.putValue("proxykey86", new RuntimeValue(rosterState));
            Shift$OptaPlanner$MemberAccessor$Field$employee shiftEmployee = new Shift$OptaPlanner$MemberAccessor$Field$employee();
            context.putValue("proxykey87", new RuntimeValue(shiftEmployee));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts noOverlappingShifts = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts();
            context.putValue("proxykey88", new RuntimeValue(noOverlappingShifts));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot undesiredTimeSlot = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot();
            context.putValue("proxykey89", new RuntimeValue(undesiredTimeSlot));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee notRotationEmployee = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee();
            context.putValue("proxykey90", new RuntimeValue(notRotationEmployee));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill requiredSkill = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill();
            context.putValue("proxykey91", new RuntimeValue(requiredSkill));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours breakBetweenShifts = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours();
            context.putValue("proxykey92", new RuntimeValue(breakBetweenShifts));
            Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration rosterConstraintConfiguration = new Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration();
            context.putValue("proxykey93", new RuntimeValue(rosterConstraintConfiguration));
            Roster$OptaPlanner$MemberAccessor$Field$skillList skillList = new Roster$OptaPlanner$MemberAccessor$Field$skillList();
            context.putValue("proxykey94", new RuntimeValue(skillList));
            Roster$OptaPlanner$MemberAccessor$Field$employeeList employeeList = new Roster$OptaPlanner$MemberAccessor$Field$employeeList();
            context.putValue("proxykey95", new RuntimeValue(employeeList));
            Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList employeeAvailabilityList = new Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList();
            context.putValue("proxykey96", new RuntimeValue(employeeAvailabilityList));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes dailyMinutes = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes();
            context.putValue("proxykey97", new RuntimeValue(dailyMinutes));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts noMoreThan2ConsecutiveShifts = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts();
            context.putValue("proxykey98", new RuntimeValue(noMoreThan2ConsecutiveShifts));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes monthlyMinutes = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes();
            context.putValue("proxykey99", new RuntimeValue(monthlyMinutes));
            Roster$OptaPlanner$MemberAccessor$Field$spotList spotList = new Roster$OptaPlanner$MemberAccessor$Field$spotList();
            context.putValue("proxykey100", new RuntimeValue(spotList));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift assignEveryShift = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift();
            context.putValue("proxykey101", new RuntimeValue(assignEveryShift));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes yearlyMinutes = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes();
            context.putValue("proxykey102", new RuntimeValue(yearlyMinutes));
            Roster$OptaPlanner$SolutionCloner solutionCloner = new Roster$OptaPlanner$SolutionCloner();
            // The cloner is kept apart from the accessors and later goes into its own one-entry
            // map.
            context.putValue("proxykey103", new RuntimeValue(solutionCloner));
            OptaPlannerDroolsInitializer$Implementation droolsInitializer = new OptaPlannerDroolsInitializer$Implementation();
            // The Drools initializer is never put in a map; its RuntimeValue is read back whole
            // and passed straight to solverConfigSupplier.
            context.putValue("proxykey104", new RuntimeValue(droolsInitializer));
            // From here slot 5 holds the SolverConfig; the setters below change this same object,
            // which slot 6 later also references.
            paramHolder[5] = new SolverConfig();
            paramHolder[1] = new ScoreDirectorFactoryConfig();
            ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = (ScoreDirectorFactoryConfig) paramHolder[1];
            // Class.forName with initialize set to true loads and initializes the constraint
            // provider class through the current thread's context class loader. If the class is
            // absent it throws ClassNotFoundException, which the catch passes on through rethrow.
            scoreDirectorFactoryConfig.setConstraintProviderClass((Class) Class.forName("org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider",
                    true, Thread.currentThread().getContextClassLoader()));
            // Slot 2 now aliases slot 1, the configured score director config that is read when
            // the SolverConfig is wired.
            paramHolder[2] = scoreDirectorFactoryConfig;
            // The capacity of 1 matches the single entity class added below; ArrayList would grow
            // if more were added.
            paramHolder[3] = new ArrayList<>(1);
            List entityClassList = (List) paramHolder[3];
            // Shift is the only entity class in the list, and it is loaded the same way as the
            // constraint provider.
            Class shiftClass = Class.forName("org.bravotia.employeerostering.domain.shift.Shift", true,
                    Thread.currentThread().getContextClassLoader());
            ((Collection) entityClassList).add(shiftClass);
            paramHolder[4] = entityClassList;
            SolverConfig solverConfig = (SolverConfig) paramHolder[5];
            // Roster becomes the solution class; the config stores the loaded Class objects, not
            // class names.
            solverConfig.setSolutionClass(Class.forName("org.bravotia.employeerostering.domain.roster.Roster", true,
                    Thread.currentThread().getContextClassLoader()));
            // valueOf resolves the constant by name and throws IllegalArgumentException for any
            // name that is not a DomainAccessType constant.
            solverConfig.setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            // Both reads go through the alias slots 2 and 4, which hold the objects configured
            // above.
            solverConfig.setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) paramHolder[2]);
            solverConfig.setEntityClassList((List) paramHolder[4]);
            // Slot 6 aliases slot 5, and the recorder call further down reads the config from
            // here.
            paramHolder[6] = solverConfig;
            paramHolder[7] = new HashMap<>();
            // Keys are fully qualified accessor class names and values are the RuntimeValue
            // wrappers fetched from the context, not the bare accessors. The 26 entries come from
            // keys proxykey77 through proxykey102 in order. All the names differ, so no put
            // overwrites another; a repeated name would keep only the last value.
            HashMap memberAccessorMap = (HashMap) paramHolder[7];
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee",
                    context.getValue("proxykey77"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot",
                    context.getValue("proxykey78"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$shiftList",
                    context.getValue("proxykey79"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes",
                    context.getValue("proxykey80"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser",
                    context.getValue("proxykey81"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot",
                    context.getValue("proxykey82"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.Tenant$OptaPlanner$MemberAccessor$Field$id",
                    context.getValue("proxykey83"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$score",
                    context.getValue("proxykey84"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.common.AbstractPersistable$OptaPlanner$MemberAccessor$Field$id",
                    context.getValue("proxykey85"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterState",
                    context.getValue("proxykey86"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$employee",
                    context.getValue("proxykey87"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts",
                    context.getValue("proxykey88"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot",
                    context.getValue("proxykey89"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee",
                    context.getValue("proxykey90"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill",
                    context.getValue("proxykey91"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours",
                    context.getValue("proxykey92"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration",
                    context.getValue("proxykey93"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$skillList",
                    context.getValue("proxykey94"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeList",
                    context.getValue("proxykey95"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList",
                    context.getValue("proxykey96"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes",
                    context.getValue("proxykey97"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts",
                    context.getValue("proxykey98"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes",
                    context.getValue("proxykey99"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$spotList",
                    context.getValue("proxykey100"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift",
                    context.getValue("proxykey101"));
            ((Map) memberAccessorMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes",
                    context.getValue("proxykey102"));
            // Slot 8 aliases slot 7, the filled accessor map.
            paramHolder[8] = memberAccessorMap;
            paramHolder[9] = new HashMap<>();
            // A second HashMap with a single entry, the solution cloner's class name mapped to the
            // RuntimeValue stored under proxykey103.
            HashMap solutionClonerMap = (HashMap) paramHolder[9];
            ((Map) solutionClonerMap).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$SolutionCloner",
                    context.getValue("proxykey103"));
            paramHolder[10] = solutionClonerMap;
            // The recorder is created only after every argument is ready, and the same instance
            // serves both calls below.
            paramHolder[0] = new OptaPlannerRecorder();
            SolverConfig recordedSolverConfig = (SolverConfig) paramHolder[6];
            HashMap recordedMemberAccessorMap = (HashMap) paramHolder[8];
            HashMap recordedSolutionClonerMap = (HashMap) paramHolder[10];
            // getValue returns Object, and the value is cast to RuntimeValue at the call, so a
            // value of another type would fail there with ClassCastException.
            Object droolsInitializerValue = context.getValue("proxykey104");
            OptaPlannerRecorder recorder = (OptaPlannerRecorder) paramHolder[0];
            // The supplier returned for the config, both maps and the initializer is stored under
            // proxykey106 for later readers of this context.
            context.putValue("proxykey106",
                    recorder.solverConfigSupplier(recordedSolverConfig, (Map) recordedMemberAccessorMap,
                            (Map) recordedSolutionClonerMap, (RuntimeValue) droolsInitializerValue));
            // No setters are called on this SolverManagerConfig, so it keeps the values from its
            // constructor.
            paramHolder[11] = new SolverManagerConfig();
            // Slot 12 aliases slot 11, and the recorder reads the config from here.
            paramHolder[12] = (SolverManagerConfig) paramHolder[11];
            // The recorder's result for that config goes under proxykey107, after proxykey106 has
            // been stored.
            context.putValue("proxykey107", recorder.solverManagerConfig((SolverManagerConfig) paramHolder[12]));
        } catch (Throwable t) {
            // Every Throwable, including ClassNotFoundException from the class loads and
            // ClassCastException from the casts, leaves unwrapped; the throw keyword is never
            // reached because rethrow throws first.
            throw rethrow(t);
        }
    }
}
