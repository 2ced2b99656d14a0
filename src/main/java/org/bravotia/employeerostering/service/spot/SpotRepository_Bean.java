/*
 * Registers SpotRepository with the container under application scope, with no dependencies to
 * inject. Its types include PanacheRepository of Spot and PanacheRepositoryBase of Spot with Long,
 * so lookups by those generic types resolve here as well. create constructs a plain
 * SpotRepository, and get hands out one proxy that is made on the first call and reused
 * afterwards.
 */
package org.bravotia.employeerostering.service.spot;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SpotRepository_Bean implements InjectableBean<SpotRepository>, Supplier {
    private final Set types;

    /**
     * Volatile, so a proxy set by one thread is seen complete by the others.
     */
    private volatile SpotRepository_ClientProxy proxy;

    private SpotRepository_ClientProxy proxy() {
        SpotRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SpotRepository_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SpotRepository_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The order of entries in Set.of does not matter. Each ParameterizedTypeImpl lists its
            // type arguments in order: Spot, then Long for PanacheRepositoryBase.
            this.types = Set.of(Class.forName("org.bravotia.employeerostering.service.spot.SpotRepository", true, contextClassLoader), new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", true, contextClassLoader), Class.forName("org.bravotia.employeerostering.domain.spot.Spot", true, contextClassLoader)), new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", true, contextClassLoader), Class.forName("org.bravotia.employeerostering.domain.spot.Spot", true, contextClassLoader), Class.forName("java.lang.Long", true, contextClassLoader)), Class.forName("java.lang.Object", true, contextClassLoader));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public String getIdentifier() {
        return "5e7c33975d6728be0c431c487bf053cf571fa4bf";
    }

    @Override
    public Object get() {
        return this;
    }

    public SpotRepository create(CreationalContext creationalContext) {
        // The context is unused because nothing is injected here.
        return new SpotRepository();
    }

    public SpotRepository get(CreationalContext creationalContext) {
        // The cast through Object avoids a compile-time check between the proxy type and
        // SpotRepository; a mismatch would show up only at run time as a ClassCastException.
        return (SpotRepository) (Object) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SpotRepository.class;
    }

    /**
     * Equal to itself and to any InjectableBean with the same identifier; unequal to null and to
     * any other kind of object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                return "5e7c33975d6728be0c431c487bf053cf571fa4bf".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -968486721;
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
