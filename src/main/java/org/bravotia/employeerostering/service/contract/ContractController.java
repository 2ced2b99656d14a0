/*
 * Exposes tenant-scoped contract CRUD under /rest/tenant/{tenantId}/contract as JSON and passes
 * each request unchanged to ContractService. Path ids carry @Min(0) and request bodies carry
 * @Valid, so Bean Validation rejects negative ids and invalid views before the service is called.
 */
package org.bravotia.employeerostering.service.contract;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.contract.view.ContractView;

@Path("/rest/tenant/{tenantId}/contract")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ContractController {

    private final ContractService contractService;

    public ContractController(ContractService contractService) {
        this.contractService = contractService;
    }

    @GET
    @Path("/")
    public List<Contract> getContractList(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return contractService.getContractList(tenantId);
    }

    @GET
    @Path("/{id}")
    public Contract getContract(@PathParam("tenantId") @Min(0) Integer tenantId, @PathParam("id") @Min(0) Long id) {
        return contractService.getContract(tenantId, id);
    }

    @DELETE
    @Path("/{id}")
    public Boolean deleteContract(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return contractService.deleteContract(tenantId, id);
    }

    @POST
    @Path("/add")
    public Contract createContract(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid ContractView contractView) {
        return contractService.createContract(tenantId, contractView);
    }

    @PUT
    @Path("/update")
    public Contract updateContract(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid ContractView contractView) {
        return contractService.updateContract(tenantId, contractView);
    }
}
