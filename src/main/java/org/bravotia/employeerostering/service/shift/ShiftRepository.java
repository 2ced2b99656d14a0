/*
 * Panache repository for Shift entities with Long ids; it adds no queries of its own.
 */
package org.bravotia.employeerostering.service.shift;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.shift.Shift;

@ApplicationScoped
public class ShiftRepository implements PanacheRepository<Shift> {
}
