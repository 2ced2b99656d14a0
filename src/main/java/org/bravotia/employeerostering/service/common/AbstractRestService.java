/*
 * Shared helpers for the REST services. Each lookup and validation ties the object to the tenant
 * the caller passes in. A tenant mismatch throws IllegalStateException, and a missing row throws
 * EntityNotFoundException. The subclasses call these helpers inside their own transactions.
 */
package org.bravotia.employeerostering.service.common;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityNotFoundException;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;

import io.quarkus.hibernate.orm.panache.Panache;
import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class AbstractRestService {

    /**
     * Null when the object is built through the no-arg constructor; only validateBean uses it.
     */
    protected final Validator validator;

    // For the client proxy of the services that extend this class
    protected AbstractRestService() {
        this(null);
    }

    public AbstractRestService(Validator validator) {
        this.validator = validator;
    }

    protected void validateTenantIdParameter(Integer tenantId, AbstractPersistable persistable) {
        // Objects.equals treats two null tenant ids as a match.
        if (!Objects.equals(persistable.getTenantId(), tenantId)) {
            throw new IllegalStateException("The tenantId (" + tenantId + ") does not match the persistable ("
                    + persistable + ")'s tenantId (" + persistable.getTenantId() + ").");
        }
    }

    protected void validateBean(Integer tenantId, AbstractPersistable persistable) {
        validateTenantIdParameter(tenantId, persistable);
        // Runs after the tenant check, so a wrong tenant is reported before any field error; all
        // violations are thrown together in one exception.
        Set<ConstraintViolation<AbstractPersistable>> violations = validator.validate(persistable);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }

    protected <E extends AbstractPersistable> E findInTenant(Class<E> entityClass, Integer tenantId, Long id) {
        // The lookup uses the primary key alone, so the tenant check after it is what stops a row
        // of another tenant from being returned.
        E entity = Panache.getEntityManager().find(entityClass, id);
        if (entity == null) {
            throw new EntityNotFoundException(
                    "No " + entityClass.getSimpleName() + " entity found with ID (" + id + ").");
        }
        validateTenantIdParameter(tenantId, entity);
        return entity;
    }

    protected <E extends AbstractPersistable> E findOneOfTenant(PanacheRepository<E> repository,
            Class<E> entityClass, Integer tenantId) {
        // Expects at most one row per tenant; finding none throws EntityNotFoundException.
        return repository.find("tenantId", tenantId).singleResultOptional()
                .orElseThrow(() -> new EntityNotFoundException(
                        "No " + entityClass.getSimpleName() + " entity found for the tenant (" + tenantId + ")."));
    }

    protected <E extends AbstractPersistable> Set<E> findAllInTenant(Class<E> entityClass, Integer tenantId,
            List<Long> idList) {
        // Any missing id aborts the whole call. An empty list gives an empty set, and a repeated
        // id yields one element because the persistence context returns the same instance.
        return idList.stream().map(id -> findInTenant(entityClass, tenantId, id)).collect(Collectors.toSet());
    }
}
