/*
 * Exercises the per-tenant skill REST endpoints: create, list, read, rename and delete, validation
 * of the posted body, and separation between tenants. Each test makes its own tenant, so its lists
 * start empty.
 */
package org.bravotia.employeerostering.service.skill;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class SkillControllerTest {

    @Test
    public void skillsAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Skill tenant");
        String path = "/rest/tenant/" + tenantId + "/skill";
        long waiterId = TestData.add(tenantId, "skill", Map.of("name", "Waiter"));
        long cookId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        // Waiter was added first, yet the list comes back as Cook then Waiter. Because contains
        // checks order, this pins the list to sorting by name.
        given().get(path + "/").then().statusCode(200).body("name", contains("Cook", "Waiter"));
        given().get(path + "/" + cookId).then().statusCode(200).body("name", is("Cook")).body("tenantId", is(tenantId));
        given().contentType(ContentType.JSON).body(Map.of("id", cookId, "tenantId", tenantId, "name", "Chef"))
                .put(path + "/update").then().statusCode(200).body("name", is("Chef"));
        given().delete(path + "/" + waiterId).then().statusCode(200).body(is("true"));
        given().get(path + "/").then().body("name", contains("Chef"));
    }

    @Test
    public void emptyNameIsRefused() {
        int tenantId = TestData.createTenant("Empty skill tenant");
        // An empty name and a body without a tenantId are each refused with 400.
        given().contentType(ContentType.JSON).body(Map.of("tenantId", tenantId, "name", ""))
                .post("/rest/tenant/" + tenantId + "/skill/add").then().statusCode(400);
        given().contentType(ContentType.JSON).body(Map.of("name", "No tenant"))
                .post("/rest/tenant/" + tenantId + "/skill/add").then().statusCode(400);
    }

    @Test
    public void skillOfAnotherTenantIsNotFound() {
        int tenantId = TestData.createTenant("Skill owner");
        int otherTenantId = TestData.createTenant("Skill stranger");
        long skillId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        // Reading, deleting or adding through another tenant's path fails as 500, with
        // IllegalStateException on the read. The add counts as well, because its body tenantId
        // differs from the tenant in the path.
        given().get("/rest/tenant/" + otherTenantId + "/skill/" + skillId).then().statusCode(500)
                .body("exceptionClass", is("java.lang.IllegalStateException"));
        given().delete("/rest/tenant/" + otherTenantId + "/skill/" + skillId).then().statusCode(500);
        given().contentType(ContentType.JSON).body(Map.of("tenantId", tenantId, "name", "Other path"))
                .post("/rest/tenant/" + otherTenantId + "/skill/add").then().statusCode(500);
        // This last read shows that the refused delete left the skill untouched.
        given().get("/rest/tenant/" + tenantId + "/skill/" + skillId).then().statusCode(200).body("name", is("Cook"));
    }
}
