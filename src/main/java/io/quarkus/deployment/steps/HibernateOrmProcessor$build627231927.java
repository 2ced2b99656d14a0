/*
 * Builds Hibernate ORM persistence unit data during startup and hands it on through the
 * StartupContext. One HashSet holds the unit names, here only "<default>". A HashMap maps each of
 * fourteen entity class names to a separate HashSet of the units that entity belongs to, and each
 * of those sets also holds only "<default>". Both are assigned to a new JPAConfigSupport, which
 * HibernateOrmRecorder.jpaConfigSupportSupplier receives, and the value it returns is stored in
 * the context under "proxykey72". Intermediate values live in a 35-slot Object array at fixed
 * indexes, so every write and every later cast must agree on the slot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Set;

/**
 * Runs as a StartupTask: deploy records the step name on the context, then hands all the work to
 * deploy_0 with a fresh array.
 */
public class HibernateOrmProcessor$build627231927 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The length of 35 covers slots 0 to 34, and 34 is the highest index written here; writing
        // to a slot beyond 34 needs a larger array, or deploy_0 throws
        // ArrayIndexOutOfBoundsException.
        deploy_0(context, new java.lang.Object[35]);
    }

    public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {


        // Slot 33 holds the config object while its fields are still unset. They are assigned only
        // once the name set and the map are complete, and slot 34 then holds the same reference.
        unsafe[33] = new JPAConfigSupport();
        // Slots 1 and 2 end up pointing to the same set, so an element added through either one is
        // seen through both.
        unsafe[1] = new java.util.HashSet();
        java.util.HashSet persistenceUnitNames = ((java.util.HashSet) unsafe[1]);
        ((java.util.Collection) persistenceUnitNames).add("<default>");
        unsafe[2] = persistenceUnitNames;

        // The map in slot 31 is created empty here and filled only after all fourteen per-entity
        // sets exist, because each put reads a set from an even slot.
        unsafe[31] = new HashMap<String, Set<String>>();

        // From here the sets come in pairs: each odd slot from 3 to 29 gets a new set, and the
        // next even slot gets the same reference, so slot 4 belongs to the first entity put into
        // the map and slot 30 to the last. Each entity gets its own set object, so changing one
        // entity's units leaves the others unchanged.
        unsafe[3] = new java.util.HashSet();
        java.util.HashSet entityUnits1 = ((java.util.HashSet) unsafe[3]);
        ((java.util.Collection) entityUnits1).add("<default>");
        unsafe[4] = entityUnits1;
        unsafe[5] = new java.util.HashSet();

        java.util.HashSet entityUnits2 = ((java.util.HashSet) unsafe[5]);
        ((java.util.Collection) entityUnits2).add("<default>");
        unsafe[6] = entityUnits2;
        unsafe[7] = new java.util.HashSet();

        java.util.HashSet entityUnits3 = ((java.util.HashSet) unsafe[7]);
        ((java.util.Collection) entityUnits3).add("<default>");
        unsafe[8] = entityUnits3;
        unsafe[9] = new java.util.HashSet();

        java.util.HashSet entityUnits4 = ((java.util.HashSet) unsafe[9]);
        ((java.util.Collection) entityUnits4).add("<default>");
        unsafe[10] = entityUnits4;
        unsafe[11] = new java.util.HashSet();

        java.util.HashSet entityUnits5 = ((java.util.HashSet) unsafe[11]);
        ((java.util.Collection) entityUnits5).add("<default>");
        unsafe[12] = entityUnits5;
        unsafe[13] = new java.util.HashSet();

        java.util.HashSet entityUnits6 = ((java.util.HashSet) unsafe[13]);
        ((java.util.Collection) entityUnits6).add("<default>");
        unsafe[14] = entityUnits6;
        unsafe[15] = new java.util.HashSet();

        java.util.HashSet entityUnits7 = ((java.util.HashSet) unsafe[15]);
        ((java.util.Collection) entityUnits7).add("<default>");
        unsafe[16] = entityUnits7;
        unsafe[17] = new java.util.HashSet();

        java.util.HashSet entityUnits8 = ((java.util.HashSet) unsafe[17]);
        ((java.util.Collection) entityUnits8).add("<default>");
        unsafe[18] = entityUnits8;
        unsafe[19] = new java.util.HashSet();

        java.util.HashSet entityUnits9 = ((java.util.HashSet) unsafe[19]);
        ((java.util.Collection) entityUnits9).add("<default>");
        unsafe[20] = entityUnits9;
        unsafe[21] = new java.util.HashSet();

        java.util.HashSet entityUnits10 = ((java.util.HashSet) unsafe[21]);
        ((java.util.Collection) entityUnits10).add("<default>");
        unsafe[22] = entityUnits10;
        unsafe[23] = new java.util.HashSet();

        java.util.HashSet entityUnits11 = ((java.util.HashSet) unsafe[23]);
        ((java.util.Collection) entityUnits11).add("<default>");
        unsafe[24] = entityUnits11;
        unsafe[25] = new java.util.HashSet();

        java.util.HashSet entityUnits12 = ((java.util.HashSet) unsafe[25]);
        ((java.util.Collection) entityUnits12).add("<default>");
        unsafe[26] = entityUnits12;
        unsafe[27] = new java.util.HashSet();

        java.util.HashSet entityUnits13 = ((java.util.HashSet) unsafe[27]);
        ((java.util.Collection) entityUnits13).add("<default>");
        unsafe[28] = entityUnits13;
        unsafe[29] = new java.util.HashSet();

        java.util.HashSet entityUnits14 = ((java.util.HashSet) unsafe[29]);
        ((java.util.Collection) entityUnits14).add("<default>");
        unsafe[30] = entityUnits14;

        // entity class name -> persistence units it belongs to
        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration",
                unsafe[4]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.rotation.Seat", unsafe[6]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.common.AbstractPersistable",
                unsafe[8]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.tenant.Tenant", unsafe[10]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.roster.RosterState",
                unsafe[12]);

        ((java.util.HashMap) unsafe[31]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", unsafe[14]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.skill.Skill", unsafe[16]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.rotation.TimeBucket",
                unsafe[18]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.spot.Spot", unsafe[20]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.contract.Contract",
                unsafe[22]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.employee.Employee",
                unsafe[24]);

        ((java.util.HashMap) unsafe[31]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", unsafe[26]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability",
                unsafe[28]);

        ((java.util.HashMap) unsafe[31]).put("org.bravotia.employeerostering.domain.shift.Shift", unsafe[30]);

        // Slot 32 is the same map object as slot 31, not a copy, and it is what the mapping field
        // receives.
        unsafe[32] = ((java.util.HashMap) unsafe[31]);
        ((io.quarkus.hibernate.orm.runtime.JPAConfigSupport) unsafe[33]).persistenceUnitNames = ((java.util.HashSet) unsafe[2]);
        ((io.quarkus.hibernate.orm.runtime.JPAConfigSupport) unsafe[33]).entityPersistenceUnitMapping = ((java.util.HashMap) unsafe[32]);
        unsafe[34] = ((io.quarkus.hibernate.orm.runtime.JPAConfigSupport) unsafe[33]);
        // The recorder in slot 0 is created last, once the config object it receives is complete.
        unsafe[0] = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // Both fields of the config object are assigned above, before it is passed to
        // jpaConfigSupportSupplier. The returned value is stored by key, and this task never reads
        // it back.
        context.putValue("proxykey72", ((io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder) unsafe[0])
                .jpaConfigSupportSupplier(((io.quarkus.hibernate.orm.runtime.JPAConfigSupport) unsafe[34])));

    }
}
