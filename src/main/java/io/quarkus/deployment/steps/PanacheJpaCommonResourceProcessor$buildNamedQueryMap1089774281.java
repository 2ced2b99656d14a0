package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        deploy_0(context, new Object[31]);
    }


    public void deploy_0(StartupContext context, Object[] o) {
        o[29] = new java.util.HashMap();

        o[1] = new java.util.HashSet();
        o[2] = (java.util.HashSet)o[1];
        o[3] = new java.util.HashSet();
        o[4] = (java.util.HashSet)o[3];
        o[5] = new java.util.HashSet();
        o[6] = (java.util.HashSet)o[5];
        o[7] = new java.util.HashSet();
        o[8] = (java.util.HashSet)o[7];
        o[9] = new java.util.HashSet();
        o[10] = (java.util.HashSet)o[9];
        o[11] = new java.util.HashSet();
        o[12] = (java.util.HashSet)o[11];
        o[13] = new java.util.HashSet();
        o[14] = (java.util.HashSet)o[13];
        o[15] = new java.util.HashSet();
        o[16] = (java.util.HashSet)o[15];
        o[17] = new java.util.HashSet();
        o[18] = (java.util.HashSet)o[17];
        o[19] = new java.util.HashSet();
        o[20] = (java.util.HashSet)o[19];
        o[21] = new java.util.HashSet();
        o[22] = (java.util.HashSet)o[21];
        o[23] = new java.util.HashSet();
        o[24] = (java.util.HashSet)o[23];
        o[25] = new java.util.HashSet();
        o[26] = (java.util.HashSet)o[25];
        o[27] = new java.util.HashSet();
        o[28] = (java.util.HashSet)o[27];
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", (java.util.HashSet)o[2]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.rotation.Seat", (java.util.HashSet)o[4]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.common.AbstractPersistable", (java.util.HashSet)o[6]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.tenant.Tenant", (java.util.HashSet)o[8]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.roster.RosterState", (java.util.HashSet)o[10]);
        ((java.util.HashMap)o[29]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (java.util.HashSet)o[12]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.skill.Skill", (java.util.HashSet)o[14]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.rotation.TimeBucket", (java.util.HashSet)o[16]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.spot.Spot", (java.util.HashSet)o[18]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.contract.Contract", (java.util.HashSet)o[20]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.employee.Employee", (java.util.HashSet)o[22]);
        ((java.util.HashMap)o[29]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (java.util.HashSet)o[24]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", (java.util.HashSet)o[26]);
        ((java.util.HashMap)o[29]).put("org.bravotia.employeerostering.domain.shift.Shift", (java.util.HashSet)o[28]);
        o[30] = (java.util.HashMap)o[29];
        o[0] = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
        ((io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder)o[0]).setNamedQueryMap((java.util.Map)((java.util.HashMap)o[30]));
    }

}
