/*
 * Shared base for every stored record in this model: a generated database id that also serves as
 * the planner's planning id, the tenant that owns the row, and a version that JPA checks on each
 * update for optimistic locking. Subclasses set the tenant through a protected constructor.
 */
package org.bravotia.employeerostering.domain.common;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.optaplanner.core.api.domain.lookup.PlanningId;

@MappedSuperclass
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    @PlanningId
    private Long id;

    @NotNull
    private Integer tenantId;

    @Version
    private Long version;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Takes id, tenant and version from the source, so the new object names the same row at the
     * same version; TimeBucketView builds itself from a TimeBucket this way.
     */
    protected AbstractPersistable(AbstractPersistable other) {
        this.id = other.id;
        this.tenantId = other.tenantId;
        this.version = other.version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Gives for example "Skill-7"; before the id is generated it gives "Skill-null".
        return getClass().getSimpleName() + "-" + id;
    }
}
