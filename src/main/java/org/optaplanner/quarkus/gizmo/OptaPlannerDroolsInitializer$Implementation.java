/*
 * Builds the Drools constraint-stream knowledge base for the rostering model and hands it to a
 * score director configuration. setup describes the Roster solution with Shift as its one entity
 * class, read by reflection. It then derives a KIE base supplier from that descriptor and a new
 * EmployeeRosteringConstraintProvider and stores it on the given config.
 */
package org.optaplanner.quarkus.gizmo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.impl.domain.solution.descriptor.SolutionDescriptor;
import org.optaplanner.core.impl.score.director.stream.DroolsConstraintStreamScoreDirectorFactory;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider;

@ApplicationScoped
public class OptaPlannerDroolsInitializer$Implementation implements OptaPlannerDroolsInitializer {

    @Override
    public void setup(ScoreDirectorFactoryConfig config) {
        final EmployeeRosteringConstraintProvider employeeRosteringConstraintProvider =
                new EmployeeRosteringConstraintProvider();
        // Shift is the only entity class listed, so any new entity class has to be added here for
        // the descriptor to know it.
        final List<Class<?>> entityClassList = new ArrayList<>();
        entityClassList.add(Shift.class);
        final SolutionDescriptor solutionDescriptor = SolutionDescriptor.buildSolutionDescriptor(
                DomainAccessType.REFLECTION, Roster.class, null, null, entityClassList);
        final Supplier kieBaseSupplier = DroolsConstraintStreamScoreDirectorFactory
                .buildKieBase(solutionDescriptor,
                        employeeRosteringConstraintProvider,
                        true);
        // The result goes only into the caller's config, so later steps must use that same config
        // object.
        config.setGizmoKieBaseSupplier(kieBaseSupplier);
    }
}
