/*
 * Panache repository for TimeBucket entities with Long ids, used by RotationService for list,
 * persist and delete.
 */
package org.bravotia.employeerostering.service.rotation;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.rotation.TimeBucket;

@ApplicationScoped
public class TimeBucketRepository implements PanacheRepository<TimeBucket> {
}
