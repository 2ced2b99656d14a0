/*
 * Runs one tenant's spot through add, read, update, list and delete over REST. It checks that
 * required skills come back as skill objects and that a skill of another tenant is refused.
 */
package org.bravotia.employeerostering.service.spot;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.is;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class SpotControllerTest {

    @Test
    public void spotRequiresSkillsOfItsTenant() {
        int tenantId = TestData.createTenant("Spot tenant");
        String path = "/rest/tenant/" + tenantId + "/spot";
        long cookId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        long waiterId = TestData.add(tenantId, "skill", Map.of("name", "Waiter"));
        // The spot is posted with skill ids, but reads return requiredSkillSet holding the skills
        // themselves, checked here by name.
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList",
                List.of(cookId)));
        given().get(path + "/" + spotId).then().statusCode(200).body("name", is("Kitchen"))
                .body("requiredSkillSet.name", contains("Cook"));
        // The update replaces the skill set: Cook is gone and only Waiter remains.
        given().contentType(ContentType.JSON).body(Map.of("id", spotId, "tenantId", tenantId, "name", "Bar",
                "requiredSkillSetIdList", List.of(waiterId)))
                .put(path + "/update").then().statusCode(200).body("requiredSkillSet.name", contains("Waiter"));
        given().get(path + "/").then().body("name", contains("Bar"));

        int otherTenantId = TestData.createTenant("Spot stranger");
        long strangerSkillId = TestData.add(otherTenantId, "skill", Map.of("name", "Cook"));
        // This skill id belongs to the other tenant, so the add fails as 500. The empty list at
        // the end shows that nothing of this add was kept.
        given().contentType(ContentType.JSON).body(Map.of("tenantId", tenantId, "name", "Hall",
                "requiredSkillSetIdList", List.of(strangerSkillId)))
                .post(path + "/add").then().statusCode(500);
        given().delete(path + "/" + spotId).then().statusCode(200).body(is("true"));
        given().get(path + "/").then().body("$", empty());
    }
}
