/*
 * Registers SpotController with the container under application scope, with javax.ws.rs.Path as
 * its stereotype. On each create, the first supplier yields the SpotService provider and the
 * second yields the interceptor. The resolved service, the caller's context and the interceptor go
 * into a new SpotController_Subclass. get skips creation and returns a single proxy, made on the
 * first call and kept afterwards. Equality rests only on the fixed identifier string.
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
import javax.ws.rs.Path;

public class SpotController_Bean implements InjectableBean<SpotController>, Supplier {
    private final Set types;

    /**
     * Volatile, so the proxy stored on the first call is visible, fully built, to every thread
     * that reads it later.
     */
    private volatile SpotController_ClientProxy proxy;

    private final Set stereotypes;

    private final Supplier injectProviderSupplier1;

    private final Supplier interceptorProviderSupplier2;

    /**
     * The field is read once into a local, so the check and the return agree; a null value leads
     * to a new proxy being stored.
     */
    private SpotController_ClientProxy proxy() {
        SpotController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SpotController_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Only the suppliers are kept here, and they are first called in create, so the SpotService
     * provider can be set up after this bean.
     */
    public SpotController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            // Set.of rejects duplicates and yields an unmodifiable set, which getTypes returns
            // directly.
            this.types = Set.of(Class.forName("org.bravotia.employeerostering.service.spot.SpotController", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader));
            this.stereotypes = Set.of(Path.class);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public String getIdentifier() {
        return "b22787c9444153e92423a2a6bf4fb90b466fa2d2";
    }

    @Override
    public Object get() {
        return this;
    }

    public SpotController create(CreationalContext creationalContext) {
        InjectableReferenceProvider spotServiceProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
        // The SpotService is resolved under a child of the caller's context, which links it to the
        // controller being created.
        CreationalContextImpl spotServiceContext = CreationalContextImpl.child(spotServiceProvider, creationalContext);
        SpotService spotService = (SpotService)spotServiceProvider.get(spotServiceContext);
        InjectableInterceptor injectableInterceptor = (InjectableInterceptor)interceptorProviderSupplier2.get();
        return new SpotController_Subclass(spotService, creationalContext, injectableInterceptor);
    }

    /**
     * The context is ignored; the same proxy comes back on every call.
     */
    public SpotController get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return SpotController.class;
    }

    /**
     * Only identifiers are compared, so any InjectableBean reporting the same string matches, and
     * null never does.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean)obj;
                return "b22787c9444153e92423a2a6bf4fb90b466fa2d2".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1229075698;
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The erased cast lets a checked exception leave without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(ex).
        throw (E) thrown;
    }
}
