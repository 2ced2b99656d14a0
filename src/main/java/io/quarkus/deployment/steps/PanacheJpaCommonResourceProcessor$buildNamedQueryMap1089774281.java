/*
 * Builds a map from fourteen entity class names to their own empty HashSets and hands it to a new
 * PanacheHibernateRecorder through setNamedQueryMap. deploy records the step name on the
 * StartupContext, then deploy_0 does all the work in a scratch array. deploy_0 neither reads from
 * nor writes to the context, so this step depends on no other step's output.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        // The array has 31 slots because the highest index deploy_0 writes is 30; a shorter array
        // would throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[31]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[29] = new java.util.HashMap();

        // Each odd slot from 1 to 27 gets a fresh HashSet, and the next even slot refers to that
        // same set. For example, slot 2 is the set made in slot 1, and it becomes the value for
        // RosterConstraintConfiguration. No two class names share a set.
        values[1] = new java.util.HashSet();
        values[2] = values[1];
        values[3] = new java.util.HashSet();
        values[4] = values[3];
        values[5] = new java.util.HashSet();
        values[6] = values[5];
        values[7] = new java.util.HashSet();
        values[8] = values[7];
        values[9] = new java.util.HashSet();
        values[10] = values[9];
        values[11] = new java.util.HashSet();
        values[12] = values[11];
        values[13] = new java.util.HashSet();
        values[14] = values[13];
        values[15] = new java.util.HashSet();
        values[16] = values[15];
        values[17] = new java.util.HashSet();
        values[18] = values[17];
        values[19] = new java.util.HashSet();
        values[20] = values[19];
        values[21] = new java.util.HashSet();
        values[22] = values[21];
        values[23] = new java.util.HashSet();
        values[24] = values[23];
        values[25] = new java.util.HashSet();
        values[26] = values[25];
        values[27] = new java.util.HashSet();
        values[28] = values[27];
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", values[2]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.rotation.Seat", values[4]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.common.AbstractPersistable", values[6]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.tenant.Tenant", values[8]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.roster.RosterState", values[10]);
        ((java.util.HashMap)values[29]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", values[12]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.skill.Skill", values[14]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.rotation.TimeBucket", values[16]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.spot.Spot", values[18]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.contract.Contract", values[20]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.employee.Employee", values[22]);
        ((java.util.HashMap)values[29]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", values[24]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", values[26]);
        ((java.util.HashMap)values[29]).put("org.bravotia.employeerostering.domain.shift.Shift", values[28]);
        // Slot 30 refers to the same map object as slot 29, so the recorder receives the map that
        // was filled above.
        values[30] = values[29];
        // The recorder is created and setNamedQueryMap is called only after all fourteen entries
        // are in the map.
        values[0] = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
        ((io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder)values[0]).setNamedQueryMap((java.util.Map)values[30]);
    }

}
