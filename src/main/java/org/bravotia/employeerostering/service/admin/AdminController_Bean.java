/*
 * Describes the AdminController bean to the container: application scope, the types Object and
 * AdminController, and a stereotype set holding Path. get hands out one client proxy, built lazily
 * and then cached. create builds the real controller by first resolving AdminService through the
 * supplier given to the constructor.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

public class AdminController_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile so that a proxy built by one thread is seen fully by others; once set, it is
     * returned for every get call.
     */
    private volatile AdminController_ClientProxy proxy;

    private AdminController_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same reference.
        AdminController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AdminController_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;

    public AdminController_Bean(Supplier injectProviderSupplier1) {
        try {
            // Type names are resolved with the current thread's context class loader, so
            // construction depends on which thread runs it.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Constructor injection providers
            this.injectProviderSupplier1 = injectProviderSupplier1;

            // Types
            Object[] typesArray = new Object[2];
            typesArray[0] = Class.forName("java.lang.Object", true, classLoader);
            typesArray[1] = Class.forName("org.bravotia.employeerostering.service.admin.AdminController", true,
                    classLoader);
            // Set.of rejects duplicates and nulls, so the two entries must be distinct classes.
            this.types = Set.of(typesArray);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "7c7a24ad8d00d9760eea5d90ac1f82e1fc7f5c19";
    }

    public Object get() {
        return this;
    }

    public AdminController create(CreationalContext creationalContext) {
        InjectableReferenceProvider adminServiceProvider = (InjectableReferenceProvider) this.injectProviderSupplier1
                .get();
        // The child context ties the AdminService instance to the parent creational context passed
        // in, before the instance is fetched.
        CreationalContextImpl adminServiceContext = CreationalContextImpl.child(adminServiceProvider,
                creationalContext);
        Object adminService = adminServiceProvider.get(adminServiceContext);

        // Constructor injection
        return new AdminController((AdminService) adminService);
    }

    /**
     * Ignores the context and returns the shared proxy, not a new AdminController; only create
     * builds real instances.
     */
    public AdminController get(CreationalContext creationalContext) {
        return (AdminController) proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getStereotypes() {
        return Set.of((Object) Path.class);
    }

    public Class getBeanClass() {
        return AdminController.class;
    }

    public boolean equals(Object other) {
        // Two beans are equal when the other is any InjectableBean reporting the same identifier
        // string; class identity is not compared.
        return (this == other)
                ? true
                : ((other == null)
                        ? false
                        : ((other instanceof InjectableBean)
                                ? "7c7a24ad8d00d9760eea5d90ac1f82e1fc7f5c19"
                                        .equals(((InjectableBean) other).getIdentifier())
                                : false));
    }

    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return 1961611185;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
