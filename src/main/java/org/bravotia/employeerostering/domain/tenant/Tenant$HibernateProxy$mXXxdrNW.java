package org.bravotia.employeerostering.domain.tenant;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class Tenant$HibernateProxy$mXXxdrNW extends Tenant implements HibernateProxy, ProxyConfiguration {

    /**
     * Set only by $$_hibernate_set_interceptor; it is null from construction until then, and is
     * passed as is on every dispatched call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // clone also goes through the dispatcher, with no arguments and a null default,
            // instead of copying this object's fields.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            // Rethrows the dispatcher's throwable itself, not wrapped, so a checked exception
            // reaches the caller even though clone declares only CloneNotSupportedException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Long getVersion() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean equals(Object o) {
        try {
            // The default is false rather than null because the result is unboxed to boolean; a
            // null result would throw NullPointerException at the unboxing.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o},
                    false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The default is 0 for the same reason as in equals: the Integer result is unboxed to
            // int.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setName(String name) {
        try {
            // Setter results are discarded; only the argument array, here holding the new name,
            // carries information to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Integer getId() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setVersion(Long version) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod, new Object[]{version}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setId(Integer id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even the proxy's own initializer accessor is resolved through the dispatcher, keyed
            // by the method taken from the HibernateProxy interface.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shared by all instances and filled once when the class is initialized; each dispatch passes
     * one of these so the interceptor can tell which member was called.
     */
    private static final Method setVersionMethod;
    private static final Method getNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hashCodeMethod;
    private static final Method getIdMethod;
    private static final Method equalsMethod;
    private static final Method getVersionMethod;
    private static final Method setNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method setIdMethod;

    static {
        try {
            // Lookups name the exact parameter types, for example Long for setVersion; if Tenant's
            // signature changes, getMethod throws NoSuchMethodException and class initialization
            // fails.
            setVersionMethod = Tenant.class.getMethod("setVersion", new Class[]{Long.class});
            getNameMethod = Tenant.class.getMethod("getName", new Class[0]);
            // Looked up on the HibernateProxy interface rather than on Tenant, as is writeReplace
            // below.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer",
                    new Class[0]);
            hashCodeMethod = Tenant.class.getMethod("hashCode", new Class[0]);
            getIdMethod = Tenant.class.getMethod("getId", new Class[0]);
            equalsMethod = Tenant.class.getMethod("equals", new Class[]{Object.class});
            getVersionMethod = Tenant.class.getMethod("getVersion", new Class[0]);
            setNameMethod = Tenant.class.getMethod("setName", new Class[]{String.class});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            // clone is protected on Object, and getMethod finds only public members, so
            // getDeclaredMethod on Object is used here instead.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            toStringMethod = Tenant.class.getMethod("toString", new Class[0]);
            setIdMethod = Tenant.class.getMethod("setId", new Class[]{Integer.class});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Must be called before any overridden method is used; it only replaces the field, so a later
     * call swaps the interceptor for all subsequent calls.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public Tenant$HibernateProxy$mXXxdrNW() {
    }

    /**
     * Passes name to Tenant's constructor; the interceptor is still unset afterwards.
     */
    public Tenant$HibernateProxy$mXXxdrNW(String name) {
        super(name);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown with its own
        // type; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
