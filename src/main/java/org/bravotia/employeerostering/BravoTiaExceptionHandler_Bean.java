/*
 * Registers BravoTiaExceptionHandler with ArC as an application-scoped bean whose clients get a
 * shared client proxy instead of the handler itself. The constructor loads the bean types through
 * the thread's context class loader. create builds the real handler, while get(CreationalContext)
 * returns the lazily built proxy. Equality rests on a fixed identifier string.
 */
package org.bravotia.employeerostering;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class BravoTiaExceptionHandler_Bean implements InjectableBean,
        Supplier {
    private final Set types;
    /**
     * Volatile, so a proxy written by one thread is seen fully built by the others; it stays null
     * until proxy() first runs.
     */
    private volatile BravoTiaExceptionHandler_ClientProxy proxy;

    private BravoTiaExceptionHandler_ClientProxy proxy() {
        BravoTiaExceptionHandler_ClientProxy result = proxy;
        // No lock guards this check, so racing threads may each build a proxy; the last write is
        // kept, and every proxy wraps this same bean.
        if(result == null) {
            result = new BravoTiaExceptionHandler_ClientProxy(this);
            proxy = result;
        }
        return result;
    }

    public BravoTiaExceptionHandler_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Three types: the handler class, Object, and ExceptionMapper with its Throwable
            // argument.
            Object[] objects = new Object[3];
            objects[0] = Class.forName("org.bravotia.employeerostering.BravoTiaExceptionHandler", true, contextClassLoader);
            objects[1] = Class.forName("java.lang.Object", true, contextClassLoader);
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("java.lang.Throwable", true, contextClassLoader);
            Class<?> rawType = Class.forName("javax.ws.rs.ext.ExceptionMapper", true, contextClassLoader);
            // ExceptionMapper is stored with its argument, so the bean matches
            // ExceptionMapper<Throwable> and not only the raw type.
            objects[2] = new ParameterizedTypeImpl(rawType, typeArguments);
            types = Set.of(objects);
        } catch (Throwable e) {
            // Any failure, such as a class that cannot be loaded, leaves the constructor as the
            // original throwable.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "894b3edb175ea7cebe8e1bac77378f7816ca9822";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public BravoTiaExceptionHandler create(CreationalContext context) {
        return new BravoTiaExceptionHandler();
    }

    @Override
    public BravoTiaExceptionHandler get(CreationalContext context) {
        // Casting through Object lets the proxy be returned under the handler type, whatever the
        // compiler knows of the two classes.
        return (BravoTiaExceptionHandler) (Object) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return BravoTiaExceptionHandler.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return other instanceof InjectableBean ? "894b3edb175ea7cebe8e1bac77378f7816ca9822".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        return -626640667;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
