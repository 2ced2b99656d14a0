/*
 * Panache repository for RosterConstraintConfiguration entities with Long ids; it declares no
 * queries beyond the inherited ones.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;

@ApplicationScoped
public class RosterConstraintConfigurationRepository implements PanacheRepository<RosterConstraintConfiguration> {
}
