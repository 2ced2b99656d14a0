/*
 * A startup task that builds a servlet deployment at launch, configures it and boots the servlet
 * container. deploy names the step on the shared StartupContext and gives deploy_0 a five-slot
 * scratch array. deploy_0 fills two string sets, one of bundled static files and one of their
 * directories, and has an UndertowDeploymentRecorder create a deployment from them. It then
 * registers two filters, their mappings, RESTEasy init parameters and a session listener on that
 * deployment before booting it. The deployment is passed between steps by storing it in the
 * context and reading it back, and any throwable leaves deploy_0 unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;

import javax.servlet.DispatcherType;

/**
 * Has no fields, so the only state it touches is the StartupContext passed in and the local
 * scratch array, which is built afresh on each deploy call.
 */
public class UndertowBuildStep$build955877346 implements StartupTask {

    /**
     * Entry point for the task. It sets the step name on the context and then does every piece of
     * work by calling deploy_0 once.
     */
    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the context before any work begins.
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // Five slots because deploy_0 uses indexes 0 to 4: slot 0 holds the recorder, slots 1 and
        // 2 hold the file set, and slots 3 and 4 hold the directory set.
        deploy_0(context, new Object[5]);
    }

    /**
     * Runs every step in order and passes values forward through the results array and the
     * context. The deployment value must be stored before any registration reads it back. Boot
     * comes last so that every filter, mapping, init parameter and listener has already been added
     * when the deployment is handed over.
     */
    public void deploy_0(StartupContext context, Object[] results) {
        // A single try covers the whole sequence, so a failure at any step stops all later steps,
        // and the throwable passes to rethrow unchanged.
        try {
            // Known static resource files of the deployment
            results[1] = new HashSet<>();
            // The cast is unchecked but always holds, because slot 1 was assigned a HashSet on the
            // line above. Each add below goes into that same object.
            HashSet<String> resources = (HashSet<String>) results[1];
            resources.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            resources.add("static/media/pfbg_768@2x.0099dea3.jpg");
            resources.add("static/media/RedHatText-Medium.1859370a.eot");
            resources.add("openapi-ui/theme-newspaper.css");
            resources.add("assets/translations/cmn/ScoreDisplay.yaml");
            resources.add("openapi-ui/theme-feeling-blue.css");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js.map");
            resources.add("static/media/RedHatDisplay-Regular.3c2eb037.woff");
            resources.add("static/media/overpass-heavy.196bf61d.ttf");
            resources.add("assets/translations/cmn/ServerSideException.yaml");
            resources.add("static/media/pficon.f69d23d9.woff");
            resources.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            resources.add("service-worker.js");
            resources.add("assets/translations/en/SpotsPage.yaml");
            resources.add("static/js/2.efc9aa49.chunk.js");
            resources.add("static/media/overpass-extralight.7a42efd1.ttf");
            resources.add("static/media/overpass-thin.94f49172.woff");
            resources.add("static/media/overpass-italic.6a8cb294.eot");
            resources.add("static/media/overpass-mono-bold.75f6145e.woff");
            resources.add("static/media/overpass-light-italic.df98f835.ttf");
            resources.add("static/media/overpass-bold.d031db25.woff2");
            resources.add("openapi-ui/style.css");
            resources.add("static/media/overpass-mono-regular.96c8503e.eot");
            resources.add("assets/translations/cmn/NewTenantFormModal.yaml");
            resources.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            resources.add("static/js/main.84299f00.chunk.js.map");
            resources.add("asset-manifest.json");
            resources.add("static/media/overpass-bold-italic.a3014aca.woff2");
            resources.add("static/media/overpass-regular.f3dbad81.ttf");
            resources.add("assets/translations/en/Navigation.yaml");
            resources.add("static/media/overpass-light.f3914c0c.ttf");
            resources.add("static/js/runtime-main.cf8c75f0.js");
            resources.add("assets/translations/en/Alerts.yaml");
            resources.add("template/index.html");
            resources.add("assets/translations/en/ConnectionStatus.yaml");
            resources.add("assets/translations/cmn/FilterComponent.yaml");
            resources.add("static/media/overpass-mono-light.326c58fb.eot");
            resources.add("assets/translations/en/ShiftEvent.yaml");
            resources.add("static/media/RedHatDisplay-Bold.b72e57f1.eot");
            resources.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            resources.add("static/media/overpass-thin.964a9d1d.eot");
            resources.add("static/media/overpass-mono-semibold.404c69d4.woff");
            resources.add("static/media/overpass-extralight-italic.85914371.woff2");
            resources.add("assets/translations/cmn/Navigation.yaml");
            resources.add("static/media/overpass-mono-light.3be32ac5.ttf");
            resources.add("static/media/pfbg_992@2x.1423e11e.jpg");
            resources.add("openapi-ui/logo.png");
            resources.add("static/media/RedHatDisplay-Medium.f656301e.woff");
            resources.add("static/js/main.84299f00.chunk.js");
            resources.add("static/media/RedHatDisplay-Bold.ef99e280.woff");
            resources.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            resources.add("assets/translations/en/Common.yaml");
            resources.add("openapi-ui/theme-material.css");
            resources.add("static/media/overpass-heavy.7fe4082d.eot");
            resources.add("static/media/overpass-italic.5f705c0e.ttf");
            resources.add("static/media/overpass-mono-regular.88c46de6.ttf");
            resources.add("static/media/overpass-heavy.33b983b6.woff2");
            resources.add("static/media/pfbg_768.c9839717.jpg");
            resources.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            resources.add("static/css/2.9428b750.chunk.css");
            resources.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            resources.add("static/media/overpass-extralight.453031be.eot");
            resources.add("assets/translations/en/EditShiftTemplateModal.yaml");
            resources.add("static/media/RedHatDisplay-Medium.ef5f146c.eot");
            resources.add("static/media/overpass-regular.02d9e0ef.woff2");
            resources.add("assets/translations/en/ServerSideException.yaml");
            resources.add("openapi-ui/theme-outline.css");
            resources.add("static/media/overpass-mono-bold.433b5c73.eot");
            resources.add("static/media/overpass-heavy-italic.9a846a97.woff");
            resources.add("assets/translations/en/EditAvailabilityModal.yaml");
            resources.add("assets/translations/cmn/Alerts.yaml");
            resources.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            resources.add("assets/translations/cmn/SpotsPage.yaml");
            resources.add("static/media/overpass-extralight.86fd9ea3.woff");
            resources.add("assets/translations/en/FilterComponent.yaml");
            resources.add("static/media/overpass-italic.f45ba39e.woff2");
            resources.add("static/media/overpass-extrabold.5174bc0e.ttf");
            resources.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            resources.add("assets/translations/en/RotationPage.yaml");
            resources.add("static/media/overpass-light-italic.5b90b726.woff");
            resources.add("static/media/RedHatText-Regular.4202115c.woff");
            resources.add("openapi-ui/swagger-ui-bundle.js");
            resources.add("static/media/overpass-semibold-italic.e244fb96.woff");
            resources.add("static/media/overpass-thin.69bb205a.ttf");
            resources.add("static/media/overpass-light-italic.6715ec5e.woff2");
            resources.add("openapi-ui/swagger-ui.css.map");
            resources.add("assets/translations/cmn/ShiftRosterPage.yaml");
            resources.add("static/media/RedHatDisplay-Regular.93ba369e.eot");
            resources.add("openapi-ui/swagger-ui.css");
            resources.add("static/js/2.efc9aa49.chunk.js.LICENSE.txt");
            resources.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            resources.add("openapi-ui/theme-muted.css");
            resources.add("static/media/overpass-extrabold.b184d3d7.eot");
            resources.add("static/media/overpass-italic.0010a44b.woff");
            resources.add("static/css/main.95e6ca14.chunk.css.map");
            resources.add("static/media/pficon.2c4dad0b.svg");
            resources.add("openapi-ui/favicon.ico");
            resources.add("static/media/pficon.ecd431f0.woff2");
            resources.add("assets/translations/en/ExportScheduleModal.yaml");
            resources.add("static/media/overpass-light.b065f905.eot");
            resources.add("static/media/overpass-semibold.5ee7acc2.eot");
            resources.add("assets/translations/en/EmployeesPage.yaml");
            resources.add("assets/translations/cmn/ContractsPage.yaml");
            resources.add("assets/translations/cmn/AvailabilityRosterPage.yaml");
            resources.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            resources.add("assets/translations/en/AdminPage.yaml");
            resources.add("assets/translations/cmn/ShiftEvent.yaml");
            resources.add("openapi-ui/swagger-ui-bundle.js.map");
            resources.add("index.html");
            resources.add("static/media/overpass-bold-italic.a7525e62.ttf");
            resources.add("static/media/overpass-light-italic.14564a08.eot");
            resources.add("openapi-ui/index.html");
            resources.add("static/media/pfbg_576.85341a9c.jpg");
            resources.add("static/media/overpass-heavy.42aa590b.woff");
            resources.add("static/js/2.efc9aa49.chunk.js.map");
            resources.add("assets/translations/en/ScoreDisplay.yaml");
            resources.add("assets/translations/en/SkillsPage.yaml");
            resources.add("assets/translations/en/EditShiftModal.yaml");
            resources.add("static/css/main.95e6ca14.chunk.css");
            resources.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            resources.add("assets/translations/en/NewTenantFormModal.yaml");
            resources.add("openapi-ui/oauth2-redirect.html");
            resources.add("static/media/overpass-semibold.aabbde80.ttf");
            resources.add("assets/translations/en/ProvisionShiftsModal.yaml");
            resources.add("static/media/overpass-mono-bold.525102cd.ttf");
            resources.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            resources.add("static/media/pfbg_2000.4f598944.jpg");
            resources.add("static/media/overpass-light.c97e1959.woff2");
            resources.add("static/media/overpass-thin-italic.16380cc4.woff2");
            resources.add("assets/translations/en/AvailabilityRosterPage.yaml");
            resources.add("static/media/RedHatText-Regular.74d94f03.eot");
            resources.add("static/css/2.9428b750.chunk.css.map");
            resources.add("assets/translations/cmn/EditAvailabilityModal.yaml");
            resources.add("static/media/pficon.d5a7c121.eot");
            resources.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            resources.add("assets/translations/en/ConfirmDialog.yaml");
            resources.add("static/media/RedHatText-Medium.ed5d521b.woff");
            resources.add("assets/translations/cmn/RotationPage.yaml");
            resources.add("static/media/overpass-extralight.c5791995.woff2");
            resources.add("static/media/overpass-mono-regular.cf00f67f.woff");
            resources.add("assets/translations/en/ShiftRosterPage.yaml");
            resources.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            resources.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            resources.add("favicon.ico");
            resources.add("openapi-ui/theme-monokai.css");
            resources.add("static/media/overpass-extrabold.6e768ba3.woff2");
            resources.add("static/media/overpass-thin.8c022f6d.woff2");
            resources.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            resources.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            resources.add("static/js/runtime-main.cf8c75f0.js.map");
            resources.add("static/media/overpass-regular.7b93997b.woff");
            resources.add("assets/translations/en/ContractsPage.yaml");
            resources.add("assets/translations/en/EmployeeStub.yaml");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js");
            resources.add("static/media/overpass-mono-regular.052fe015.woff2");
            resources.add("static/media/pfbg_1200.04bbcd23.jpg");
            resources.add("openapi-ui/theme-flattop.css");
            resources.add("static/media/overpass-regular.7053cc87.eot");
            resources.add("assets/translations/cmn/EditShiftModal.yaml");
            resources.add("static/media/overpass-extrabold.1168ce1e.woff");
            resources.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            resources.add("static/media/overpass-semibold.ec228a39.woff");
            resources.add("precache-manifest.48310c76a15d3563c6ed7610b3f66e49.js");
            resources.add("static/media/overpass-mono-light.d34d136b.woff2");
            resources.add("static/media/overpass-semibold.ca834120.woff2");
            resources.add("static/media/overpass-thin-italic.a452cd38.eot");
            resources.add("static/media/overpass-light.3875601d.woff");
            resources.add("static/media/overpass-thin-italic.849bc426.woff");
            resources.add("static/media/overpass-bold.1be69fa3.eot");
            resources.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            resources.add("assets/translations/cmn/Common.yaml");
            resources.add("assets/translations/cmn/EmployeesPage.yaml");
            resources.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            resources.add("assets/translations/cmn/EditShiftTemplateModal.yaml");
            resources.add("manifest.json");
            resources.add("assets/translations/en/SeatJigsaw.yaml");
            resources.add("static/media/overpass-bold.03f13d81.ttf");
            resources.add("static/media/overpass-heavy-italic.e171c10c.eot");
            resources.add("static/media/pficon.55a82a2f.ttf");
            resources.add("static/media/overpass-mono-light.773ec666.woff");
            resources.add("static/media/overpass-bold.c6179bc8.woff");
            // Slots 1 and 2 now refer to the same set. The read at results[2] further down
            // therefore sees every path added above, and a path listed twice would be kept only
            // once.
            results[2] = resources;

            // Known static resource directories of the deployment
            results[3] = new HashSet<>();
            // The same pattern as the file set: slots 3 and 4 both end up pointing at one HashSet
            // of directory paths, with no order and no duplicates.
            HashSet<String> paths = (HashSet<String>) results[3];
            paths.add("");
            paths.add("static/js");
            paths.add("template");
            paths.add("static");
            paths.add("assets");
            paths.add("assets/images");
            paths.add("static/media");
            paths.add("assets/translations/en");
            paths.add("static/css");
            paths.add("openapi-ui");
            paths.add("assets/translations");
            paths.add("assets/translations/cmn");
            results[4] = paths;

            // One recorder instance is created here and held in slot 0. Every recorder call in the
            // rest of the method goes through the local cast from this slot, so they all act on
            // the same object.
            results[0] = new UndertowDeploymentRecorder();
            // Reads both sets back through the second slot of each pair. These are the very sets
            // filled above, not copies.
            HashSet<String> knownFiles = (HashSet<String>) results[2];
            HashSet<String> knownDirectories = (HashSet<String>) results[4];
            // valueOf needs the exact enum constant name. Any other string throws
            // IllegalArgumentException, which the catch below turns into an unchecked rethrow.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // The ShutdownContext is looked up under its class name as the key. It is only read
            // here, so an earlier step must have stored it, and it is cast to ShutdownContext at
            // the call site.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) results[0];
            // The recorder receives the name "test", the file and directory sets, the launch mode,
            // the shutdown context, "/", "UTF-8", three nulls and true. It returns the deployment
            // value, which goes into the context. Every later step reads it back from there under
            // this key, so all of them act on one deployment.
            context.putValue("proxykey168",
                    recorder.createDeployment("test", knownFiles, knownDirectories, launchMode,
                            (ShutdownContext) shutdownContext, "/", "UTF-8", null, null, true, null));

            // Fetches the deployment stored one step earlier. The cast to RuntimeValue in the call
            // below relies on createDeployment having put that type under the key.
            Object webConfigDeployment = context.getValue("proxykey168");
            // Passing true makes forName also initialize the class. Loading through the thread's
            // context class loader lets it find application classes. A ClassNotFoundException ends
            // the whole method via the catch block.
            Class<?> webConfigClass = Class.forName("org.bravotia.employeerostering.standalone.WebConfig", true,
                    Thread.currentThread().getContextClassLoader());
            // The bean container key is only read in this method, never written. It must have been
            // filled before this task runs, or the BeanContainer cast receives whatever that key
            // holds.
            Object webConfigBeanContainer = context.getValue("proxykey161");
            // Registers the web configuration filter under its class name as the filter name. The
            // returned value is stored in the context under its own key, which nothing in this
            // method reads.
            context.putValue("proxykey170",
                    recorder.registerFilter((RuntimeValue) webConfigDeployment,
                            "org.bravotia.employeerostering.standalone.WebConfig", webConfigClass, false,
                            (BeanContainer) webConfigBeanContainer, null));

            Object webConfigMappingDeployment = context.getValue("proxykey168");
            // Looks up the REQUEST constant by name, so this mapping covers only direct client
            // requests and not forwards or includes.
            DispatcherType webConfigDispatcherType = DispatcherType.valueOf("REQUEST");
            recorder.addFilterURLMapping((RuntimeValue) webConfigMappingDeployment,
                    "org.bravotia.employeerostering.standalone.WebConfig", "/*", webConfigDispatcherType);

            // A second filter, RESTEasy's, is added to the same deployment using the same
            // fetch-then-cast pattern as the first.
            Object resteasyDeployment = context.getValue("proxykey168");
            // Loaded and initialized through the context class loader, just as the web
            // configuration class was loaded above.
            Class<?> resteasyFilterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                    Thread.currentThread().getContextClassLoader());
            Object resteasyBeanContainer = context.getValue("proxykey161");
            // The filter is registered under the name javax.ws.rs.core.Application, not under its
            // own class name. The three servlet-name mappings below must use that same string. The
            // fourth argument is true here and false for the first filter.
            context.putValue("proxykey172",
                    recorder.registerFilter((RuntimeValue) resteasyDeployment, "javax.ws.rs.core.Application",
                            resteasyFilterClass, true, (BeanContainer) resteasyBeanContainer, null));

            // The RESTEasy filter is mapped by servlet name "default" rather than by URL pattern,
            // once for each dispatcher type. Each call re-reads the deployment from the context.
            Object requestMappingDeployment = context.getValue("proxykey168");
            DispatcherType requestType = DispatcherType.valueOf("REQUEST");
            // Covers plain client requests that reach the "default" servlet.
            recorder.addFilterServletNameMapping((RuntimeValue) requestMappingDeployment,
                    "javax.ws.rs.core.Application", "default", requestType);
            // A second mapping for the same filter and servlet name, differing only in dispatcher
            // type.
            Object forwardMappingDeployment = context.getValue("proxykey168");
            DispatcherType forwardType = DispatcherType.valueOf("FORWARD");
            // Makes requests forwarded to the "default" servlet pass through the filter too.
            recorder.addFilterServletNameMapping((RuntimeValue) forwardMappingDeployment,
                    "javax.ws.rs.core.Application", "default", forwardType);
            Object includeMappingDeployment = context.getValue("proxykey168");
            // A third mapping covering includes. ERROR and ASYNC are not mapped here, so under
            // servlet rules the filter is not applied to those dispatches.
            DispatcherType includeType = DispatcherType.valueOf("INCLUDE");
            recorder.addFilterServletNameMapping((RuntimeValue) includeMappingDeployment,
                    "javax.ws.rs.core.Application", "default", includeType);

            // Each init parameter below is added to the same deployment, keyed by the RESTEasy
            // parameter name, with a plain string value.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // A single comma-separated string listing the provider classes RESTEasy should
            // register: readers, writers, exception mappers, interceptors and filters. It includes
            // one application-specific exception handler.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.providers", "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataReader,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.multipart.MultipartFormAnnotationReader,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.multipart.MimeMultipartProvider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.multipart.MultipartReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.bravotia.employeerostering.BravoTiaExceptionHandler,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.multipart.ListMultipartReader,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.multipart.MapMultipartFormDataReader,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            // A comma-separated list of the application's resource classes for RESTEasy to deploy,
            // one per controller.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.scanned.resources", "org.bravotia.employeerostering.service.employee.EmployeeController,org.bravotia.employeerostering.service.skill.SkillController,org.bravotia.employeerostering.service.roster.RosterController,org.bravotia.employeerostering.service.shift.ShiftController,org.bravotia.employeerostering.service.admin.AdminController,org.bravotia.employeerostering.service.tenant.TenantController,org.bravotia.employeerostering.service.contract.ContractController,org.bravotia.employeerostering.service.spot.SpotController,org.bravotia.employeerostering.service.rotation.RotationController");
            // With this set to "false", RESTEasy does not add its built-in providers on its own.
            // It relies on the explicit list given above.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.use.builtin.providers", "false");
            // Sets the servlet mapping prefix to "/", so RESTEasy matches resource paths from the
            // root of the deployment.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.servlet.mapping.prefix", "/");
            // Names an exception type that RESTEasy unwraps, so that mapping is done on the
            // underlying cause rather than on this wrapper.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey168"),
                    "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");

            // Registers a session listener class on the deployment. It uses the same class loading
            // and bean container lookup as the filter registrations.
            Object listenerDeployment = context.getValue("proxykey168");
            // Loaded and initialized through the thread's context class loader before being handed
            // to the recorder.
            Class<?> sessionContextClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                    Thread.currentThread().getContextClassLoader());
            Object listenerBeanContainer = context.getValue("proxykey161");
            // Unlike registerFilter, this call's return value is not stored anywhere.
            recorder.registerListener((RuntimeValue) listenerDeployment, sessionContextClass,
                    (BeanContainer) listenerBeanContainer);

            // The final step reads the deployment, bean container and shutdown context again, and
            // resolves the launch mode by name a second time, just as at the start.
            Object bootDeployment = context.getValue("proxykey168");
            Object bootBeanContainer = context.getValue("proxykey161");
            // Uses the same constant name as the earlier lookup, so boot and createDeployment
            // receive the same launch mode.
            LaunchMode bootLaunchMode = LaunchMode.valueOf("NORMAL");
            Object bootShutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // Boots the servlet container for the fully configured deployment. The result goes
            // into the context under its own key, which nothing in this method reads.
            context.putValue("proxykey175",
                    recorder.bootServletContainer((RuntimeValue) bootDeployment, (BeanContainer) bootBeanContainer,
                            bootLaunchMode, (ShutdownContext) bootShutdownContext));
        } catch (Throwable t) {
            // rethrow never returns normally. The leading throw only lets the compiler accept the
            // catch block as ending the method. Checked exceptions such as ClassNotFoundException
            // therefore leave deploy_0 without being declared or wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // Type parameters are erased, so the cast performs no runtime check. The original
        // throwable object is thrown unchanged, with its own type and stack trace.
        throw (T) cause;
    }
}
