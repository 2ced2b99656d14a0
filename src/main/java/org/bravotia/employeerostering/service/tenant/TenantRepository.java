/*
 * Extends PanacheRepositoryBase to key tenants by Integer, since PanacheRepository fixes ids to
 * Long.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

import org.bravotia.employeerostering.domain.tenant.Tenant;

@ApplicationScoped
public class TenantRepository implements PanacheRepositoryBase<Tenant, Integer> {
}
