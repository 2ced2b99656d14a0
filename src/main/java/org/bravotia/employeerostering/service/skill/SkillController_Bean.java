/*
 * Registers SkillController with the Quarkus ArC container under application scope, with
 * javax.ws.rs.Path as its one stereotype. create pulls a SkillService through the first supplier
 * and an interceptor through the second, and only then builds a SkillController_Subclass around
 * them and the caller's context. get never calls create; it hands out one proxy, built lazily from
 * this bean and then reused. Equality rests only on the fixed identifier string, so any
 * InjectableBean that reports the same identifier counts as equal.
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
import javax.ws.rs.Path;

public class SkillController_Bean implements InjectableBean<SkillController>, Supplier {
  private final Set types;

  /**
   * Volatile, so a proxy stored by one thread is seen fully built by any other thread that later
   * reads the field in proxy().
   */
  private volatile SkillController_ClientProxy proxy;

  private final Set stereotypes;

  private final Supplier injectProviderSupplier1;

  private final Supplier interceptorProviderSupplier2;

  /**
   * Reads the field once into a local, so the null check and the return use the same value; the
   * first caller finds null and stores a new proxy that later calls reuse.
   */
  private SkillController_ClientProxy proxy() {
      SkillController_ClientProxy proxy = this.proxy;
      if (proxy == null) {
          proxy = new SkillController_ClientProxy(this);
          this.proxy = proxy;
      }
      return proxy;
  }

  /**
   * The constructor only stores the suppliers and does not call them before create, so the
   * providers they yield need not exist while this bean is being set up.
   */
  public SkillController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
      try {
          ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
          this.injectProviderSupplier1 = injectProviderSupplier1;
          this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
          // Both classes load through the current thread's context class loader; if either is
          // missing, the exception leaves through rethrow unchecked and this bean is never built.
          this.types = Set.of(Class.forName("org.bravotia.employeerostering.service.skill.SkillController", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader));
          this.stereotypes = Set.of(Path.class);
      } catch (Throwable ex) {
          throw rethrow(ex);
      }
  }

  public String getIdentifier() {
      return "923eec8c26c500eb0f8f9342570f7c2592f56610";
  }

  @Override
  public Object get() {
      return this;
  }

  public SkillController create(CreationalContext creationalContext) {
      InjectableReferenceProvider skillServiceProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
      // The SkillService is resolved under a child of the caller's context, which ties it to the
      // controller being created.
      CreationalContextImpl skillServiceContext = CreationalContextImpl.child(skillServiceProvider, creationalContext);
      SkillService skillService = (SkillService)skillServiceProvider.get(skillServiceContext);
      InjectableInterceptor injectableInterceptor = (InjectableInterceptor)interceptorProviderSupplier2.get();
      // The instance built here is a SkillController_Subclass, and it receives the service, the
      // caller's context and the interceptor in that order.
      return new SkillController_Subclass(skillService, creationalContext, injectableInterceptor);
  }

  /**
   * The context is ignored and create is never called here; every call returns the same cached
   * proxy.
   */
  public SkillController get(CreationalContext creationalContext) {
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
      return SkillController.class;
  }

  /**
   * Two bean objects of this class are equal even when they are distinct instances, because only
   * identifiers are compared; null and objects that are not InjectableBean are never equal.
   */
  public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      } else if (obj != null) {
          if (obj instanceof InjectableBean) {
              InjectableBean other = (InjectableBean)obj;
              return "923eec8c26c500eb0f8f9342570f7c2592f56610".equals(other.getIdentifier());
          } else {
              return false;
          }
      } else {
          return false;
      }
  }

  public int hashCode() {
      return 848870705;
  }

  // Rethrows any throwable without having to declare it.
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // The cast to E is unchecked and erased, so the original throwable propagates with its own
      // type. The RuntimeException return type lets callers write throw rethrow(ex), so the
      // compiler treats the catch block as ending there.
      throw (E) thrown;
  }
}
