/*
 * Registers SkillRepository with the container under application scope, with no injected
 * dependencies and no interceptor. Its type set holds the repository class, PanacheRepository of
 * Skill and PanacheRepositoryBase of Skill with Long, so a lookup by any of those generic types
 * matches this bean. create just calls the no-argument constructor, while get returns one proxy
 * that is built lazily and then reused.
 */
package org.bravotia.employeerostering.service.skill;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SkillRepository_Bean implements InjectableBean<SkillRepository>, Supplier {
    private final Set types;

    /**
     * Volatile, so a thread reading the field in proxy() sees a proxy another thread stored as
     * fully built.
     */
    private volatile SkillRepository_ClientProxy proxy;

    private SkillRepository_ClientProxy proxy() {
        SkillRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SkillRepository_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SkillRepository_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Each ParameterizedTypeImpl pairs a raw type with its type arguments in order, here
            // Skill for PanacheRepository and Skill then Long for PanacheRepositoryBase. If any
            // class fails to load, construction stops through rethrow.
            this.types = Set.of(new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", true, contextClassLoader), Class.forName("org.bravotia.employeerostering.domain.skill.Skill", true, contextClassLoader)), new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase"
                            , true, contextClassLoader), Class.forName("org.bravotia.employeerostering.domain.skill.Skill", true, contextClassLoader), Class.forName("java.lang.Long", true, contextClassLoader)), Class.forName("org.bravotia.employeerostering.service.skill.SkillRepository", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public String getIdentifier() {
        return "33435a50765a92fb652d76fb996b57b19fa2cb9a";
    }

    @Override
    public Object get() {
        return this;
    }

    public SkillRepository create(CreationalContext creationalContext) {
        // The context goes unused because nothing is injected into the repository.
        return new SkillRepository();
    }

    public SkillRepository get(CreationalContext creationalContext) {
        // The cast goes through Object, so the compiler accepts it without relating the proxy type
        // to SkillRepository. If the proxy were not a SkillRepository, the call would fail at run
        // time with a ClassCastException.
        return (SkillRepository) (Object) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SkillRepository.class;
    }

    /**
     * Any InjectableBean whose getIdentifier returns the same string counts as equal to this bean;
     * null and objects of other kinds do not.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                return "33435a50765a92fb652d76fb996b57b19fa2cb9a".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1851985740;
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
