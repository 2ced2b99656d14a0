/*
 * Persisted skill with a required name of 1 to 120 characters. Employees, spots and time buckets
 * refer to it through join tables.
 */
package org.bravotia.employeerostering.domain.skill;

import javax.persistence.Entity;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Skill extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    public Skill() {
    }

    /**
     * Only the tenant and the name are set; id and version are left null.
     */
    public Skill(Integer tenantId, String name) {
        super(tenantId);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
