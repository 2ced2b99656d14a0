/*
 * Panache repository for Spot entities with Long ids, with no added queries.
 */
package org.bravotia.employeerostering.service.spot;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.spot.Spot;

@ApplicationScoped
public class SpotRepository implements PanacheRepository<Spot> {
}
