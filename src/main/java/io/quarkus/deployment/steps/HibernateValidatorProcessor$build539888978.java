/*
 * Sets up the Hibernate Validator factory at startup from two sets. The first holds the Class
 * objects of domain, view and service classes plus java.util.List, each loaded and initialized
 * through the thread's context class loader. The second holds the names of six javax.validation
 * constraint annotations, kept as strings. These sets, two fixed boolean flags, the
 * ShutdownContext read from the context and two build-time config objects from Config go to
 * HibernateValidatorRecorder.initializeValidatorFactory, and its result is stored under
 * "proxykey147". Any failure, including a class that cannot be found, leaves the method as the
 * original Throwable through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Seven slots cover indexes 0 to 6: slot 0 holds the recorder, slots 1 to 4 hold the two
        // sets and their aliases, and slots 5 and 6 hold the config objects.
        deploy_0(context, new java.lang.Object[7]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {
        // The try block covers every step, so the checked exception that Class.forName can throw
        // needs no throws clause on deploy_0.
        try {
            // Slot 1 holds the class set and slot 2 the same reference; the call below reads slot
            // 2, so every class added through slot 1 is included.
            unsafe[1] = new HashSet<java.lang.Class<?>>();
            // Each Class.forName call below passes true, so each class's static initializers run
            // here, in add order, before the factory is built. A missing class throws
            // ClassNotFoundException and a failing initializer throws ExceptionInInitializerError;
            // either one stops the step before any value is stored in the context. Because the set
            // is a HashSet, duplicates collapse, and the iteration order the recorder sees need
            // not match the add order.
            unsafe[2] = ((HashSet) unsafe[1]);
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.employee.EmployeeAvailability", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.common.AbstractPersistable", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.skill.SkillController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.roster.RosterController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.spot.view.SpotView", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName("org.bravotia.employeerostering.domain.rotation.TimeBucket",
                    true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.domain.employee.Employee", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.shift.ShiftController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("java.util.List", true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.service.employee.EmployeeController", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.contract.view.ContractView", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.shift.view.ShiftView", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName("org.bravotia.employeerostering.domain.roster.Roster",
                    true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.roster.view.AbstractRosterView", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.roster.view.ShiftRosterView", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.service.rotation.RotationService", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.tenant.TenantController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.spot.SpotController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.service.rotation.RotationController", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.employee.view.EmployeeView", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.rotation.view.TimeBucketView", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName("org.bravotia.employeerostering.domain.shift.Shift", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName("org.bravotia.employeerostering.domain.spot.Spot", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName("org.bravotia.employeerostering.domain.tenant.Tenant",
                    true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1]))
                    .add(Class.forName("org.bravotia.employeerostering.service.contract.ContractController", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.contract.Contract", true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.roster.RosterState", true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.skill.view.SkillView", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(
                    Class.forName("org.bravotia.employeerostering.domain.skill.Skill", true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.roster.view.RosterStateView", true, Thread.currentThread().getContextClassLoader()));
            ((Collection) ((HashSet) unsafe[1])).add(Class.forName(
                    "org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView", true,
                    Thread.currentThread().getContextClassLoader()));
            // Unlike the class set, this set holds annotation names as plain strings, so nothing
            // is loaded for them. Slot 4 aliases slot 3 and is the reference passed on.
            unsafe[3] = new HashSet<String>();
            unsafe[4] = ((HashSet) unsafe[3]);
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.Size");
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.Pattern");
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.Max");
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.Min");
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.NotNull");
            ((Collection) ((HashSet) unsafe[3])).add("javax.validation.constraints.AssertTrue");
            // Slots 5 and 6 take the build-time config objects that Config holds at the moment
            // this task runs.
            unsafe[5] = Config.LocalesBuildTimeConfig;
            unsafe[6] = Config.HibernateValidatorBuildTimeConfig;
            // The recorder is created only after all its arguments are ready, so a failure while
            // loading classes stops the step before the recorder is constructed.
            unsafe[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // The shutdown context is looked up with its fully qualified class name as the key,
            // unlike the other values in these tasks, which use proxy keys.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // The two boolean literals are fixed arguments, computed from nothing at run time.
            // This put is the last step, so a value is stored under "proxykey147" only when every
            // earlier step has succeeded.
            context.putValue("proxykey147",
                    ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) unsafe[0])
                            .initializeValidatorFactory(((java.util.Set) unsafe[2]), ((java.util.Set) unsafe[4]), false, true,
                                    ((io.quarkus.runtime.ShutdownContext) shutdownContext), ((io.quarkus.runtime.LocalesBuildTimeConfig) unsafe[5]),
                                    ((io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig) unsafe[6])));
        } catch (Throwable t) {
            // The catch takes every Throwable, Errors included, and rethrow throws it again
            // unchanged, so callers see the original exception type rather than a wrapper. The
            // throw keyword here only tells the compiler that this path ends, since rethrow never
            // returns.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at run time, so no check happens and x is thrown as it is. At
        // the call site T is inferred as RuntimeException, which is why callers need no throws
        // clause for checked exceptions.
        throw (T) x;
    }
}
