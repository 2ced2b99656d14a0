/*
 * Fills a map from ten fully qualified entity class names to one persistence unit name and passes
 * it to PanacheHibernateOrmRecorder.setEntityToPersistenceUnit at startup. The map and the
 * recorder travel through the paramHolder array, where slots 1 and 2 hold the same map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class PanacheHibernateResourceProcessor$build113192693 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        deploy_0(context, new Object[3]);
    }

    /**
     * The array must have at least 3 slots, as deploy passes, and any exception is not caught here
     * but reaches the caller.
     */
    public void deploy_0(StartupContext context, Object[] paramHolder) {
        // every entity belongs to the default persistence unit
        paramHolder[1] = new HashMap<>();
        HashMap entityMap = (HashMap) paramHolder[1];
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.skill.Skill", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.rotation.TimeBucket", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.spot.Spot", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.contract.Contract", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.employee.Employee", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.tenant.Tenant", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.roster.RosterState", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", "<default>");
        ((Map) entityMap).put("org.bravotia.employeerostering.domain.shift.Shift", "<default>");
        // Slot 2 aliases slot 1, and the recorder is created only after the map is complete, then
        // receives that map in the last step.
        paramHolder[2] = entityMap;
        paramHolder[0] = new PanacheHibernateOrmRecorder();
        HashMap recordedEntityMap = (HashMap) paramHolder[2];
        ((PanacheHibernateOrmRecorder) paramHolder[0]).setEntityToPersistenceUnit((Map) recordedEntityMap);
    }
}
