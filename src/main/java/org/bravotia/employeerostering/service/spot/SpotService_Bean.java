/*
 * Registers SpotService with the container under application scope, with SpotService,
 * AbstractRestService and Object as its types. create fetches a Validator through the first
 * supplier, a SpotRepository through the second and an interceptor through the third. It then
 * passes them, with the caller's context, to SpotService_Subclass. The suppliers run only during
 * create, so this bean can be set up before its dependencies. get returns a single lazily built
 * proxy, and equality rests only on the fixed identifier string.
 */
package org.bravotia.employeerostering.service.spot;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.validation.Validator;

public class SpotService_Bean implements InjectableBean<SpotService>, Supplier {
    private final Set types;

    /**
     * Volatile, so the proxy stored on the first call is seen fully built by later readers on
     * other threads.
     */
    private volatile SpotService_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier interceptorProviderSupplier3;

    private SpotService_ClientProxy proxy() {
        SpotService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SpotService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The first supplier must yield the Validator provider and the second the SpotRepository
     * provider; the casts in create depend on that order.
     */
    public SpotService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            // Set.of keeps no order, so listing AbstractRestService first changes nothing; it
            // rejects duplicates, so each type appears once. If any of the classes fails to load,
            // construction stops through rethrow.
            this.types = Set.of(Class.forName("org.bravotia.employeerostering.service.common.AbstractRestService", true, contextClassLoader), Class.forName("org.bravotia.employeerostering.service.spot.SpotService", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public String getIdentifier() {
        return "897d98c4636d2fd43cd7a0911dfd0aff5aa3ef6d";
    }

    @Override
    public Object get() {
        return this;
    }

    public SpotService create(CreationalContext creationalContext) {
        InjectableReferenceProvider validatorProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
        // A child of the caller's context is used for each dependency, which ties the dependency
        // to the service being created.
        CreationalContextImpl validatorContext = CreationalContextImpl.child(validatorProvider, creationalContext);
        Validator validator = (Validator)validatorProvider.get(validatorContext);
        InjectableReferenceProvider spotRepositoryProvider = (InjectableReferenceProvider)injectProviderSupplier2.get();
        CreationalContextImpl spotRepositoryContext = CreationalContextImpl.child(spotRepositoryProvider, creationalContext);
        SpotRepository spotRepository = (SpotRepository)spotRepositoryProvider.get(spotRepositoryContext);
        InjectableInterceptor injectableInterceptor = (InjectableInterceptor)interceptorProviderSupplier3.get();
        // The arguments must follow the order the subclass constructor expects: the validator, the
        // repository, the context, then the interceptor.
        return new SpotService_Subclass(validator, spotRepository, creationalContext, injectableInterceptor);
    }

    /**
     * The context is ignored and create is not called; every caller receives the one cached proxy.
     */
    public SpotService get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SpotService.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                return "897d98c4636d2fd43cd7a0911dfd0aff5aa3ef6d".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Constant, so every instance of this class has the same hash.
     */
    public int hashCode() {
        return 848506694;
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
