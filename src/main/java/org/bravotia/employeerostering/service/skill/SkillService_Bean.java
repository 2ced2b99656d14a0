/*
 * Registers SkillService with the container under application scope, with SkillService,
 * AbstractRestService and Object as its types. create resolves a Validator from the first provider
 * supplier, then a SkillRepository from the second, then an interceptor from the third. It passes
 * them, with the caller's context, to SkillService_Subclass in that order. The suppliers are
 * called only inside create, so the dependencies need not exist while this bean is set up. get
 * returns one lazily built proxy rather than a new instance.
 */
package org.bravotia.employeerostering.service.skill;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.validation.Validator;

public class SkillService_Bean implements InjectableBean<SkillService>, Supplier {
    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen fully built by the others.
     */
    private volatile SkillService_ClientProxy proxy;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier1;

    private final Supplier interceptorProviderSupplier3;

    private SkillService_ClientProxy proxy() {
        SkillService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SkillService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The order of parameters matters: the first supplier must yield the Validator provider and
     * the second the SkillRepository provider, though the fields are assigned in the other order.
     * If the two are swapped, a cast in create fails with a ClassCastException.
     */
    public SkillService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            // Because AbstractRestService is in this set, an injection point declared with that
            // type can also be matched to this bean. If any of the classes fails to load, the
            // constructor throws through rethrow.
            this.types = Set.of(Class.forName("org.bravotia.employeerostering.service.skill.SkillService", true, contextClassLoader), Class.forName("org.bravotia.employeerostering.service.common.AbstractRestService", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public String getIdentifier() {
        return "d04ea49d3d0ea241af904789884c3cb97cb3be37";
    }

    @Override
    public Object get() {
        return this;
    }

    public SkillService create(CreationalContext creationalContext) {
        InjectableReferenceProvider validatorProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
        // Each dependency is resolved under its own child of the caller's context, so it is tied
        // to the service being created.
        CreationalContextImpl validatorContext = CreationalContextImpl.child(validatorProvider, creationalContext);
        Validator validator = (Validator)validatorProvider.get(validatorContext);
        InjectableReferenceProvider skillRepositoryProvider = (InjectableReferenceProvider)injectProviderSupplier2.get();
        CreationalContextImpl skillRepositoryContext = CreationalContextImpl.child(skillRepositoryProvider, creationalContext);
        SkillRepository skillRepository = (SkillRepository)skillRepositoryProvider.get(skillRepositoryContext);
        // The interceptor is fetched last, after both injected dependencies have resolved; if
        // either of them throws, the interceptor supplier is never called.
        InjectableInterceptor injectableInterceptor = (InjectableInterceptor)interceptorProviderSupplier3.get();
        return new SkillService_Subclass(validator, skillRepository, creationalContext, injectableInterceptor);
    }

    /**
     * Every call returns the cached proxy and never calls create.
     */
    public SkillService get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SkillService.class;
    }

    /**
     * The comparison checks identity first, then any InjectableBean that reports the same
     * identifier, so distinct instances of this class compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                return "d04ea49d3d0ea241af904789884c3cb97cb3be37".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1954226487;
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast is erased, so the original throwable propagates unchanged, and
        // callers can write throw rethrow(ex) to end a catch block.
        throw (E) thrown;
    }
}
