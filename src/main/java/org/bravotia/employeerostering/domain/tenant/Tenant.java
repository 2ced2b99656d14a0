/*
 * JPA entity for one tenant, with a generated id, a validated name and a version column for
 * optimistic locking. Equality and hashing use the id and the name together.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.optaplanner.core.api.domain.lookup.PlanningId;

@Entity
public class Tenant {

    @Id
    @GeneratedValue
    @PlanningId
    private Integer id;

    @NotNull
    @Size(min = 1, max = 120)
    @Pattern(regexp = "^(?!\\s).*(?<!\\s)$", message = "Name must not begin or end with white space")
    private String name;

    @Version
    private Long version;

    public Tenant() {
    }

    public Tenant(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tenant)) {
            return false;
        }
        Tenant other = (Tenant) o;
        // Two unsaved tenants with the same name are equal because both ids are null; once the
        // tenants are saved, their generated ids must match as well.
        return Objects.equals(id, other.getId()) && Objects.equals(name, other.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return name;
    }
}
