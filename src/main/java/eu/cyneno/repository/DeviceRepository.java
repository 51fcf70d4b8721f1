/*
 * Paging and sorting repository for Device keyed by UUID, published over REST, with a derived
 * search by device id.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Device;

import java.util.List;
import java.util.UUID;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface DeviceRepository extends PagingAndSortingRepository<Device, UUID> {

    /**
     * Returns a list, empty when no device has this id.
     */
    public List<Device> findByDeviceId(@Param("uuid") UUID deviceId);

}
