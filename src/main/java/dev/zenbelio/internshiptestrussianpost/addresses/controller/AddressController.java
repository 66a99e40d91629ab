/*
 * Serves create, read, update, delete and paging of postal addresses over HTTP, acting as both
 * REST controller and AddressService. Writes first pass check, which rejects blank fields. Removal
 * reuses the lookup, so a missing id fails the same way. The POST endpoint wraps createAddress so
 * the service method stays void while the response carries the saved object with status 201.
 */
package dev.zenbelio.internshiptestrussianpost.addresses.controller;

import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressBadRequestException;
import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressExistConflictException;
import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressNotFoundException;
import dev.zenbelio.internshiptestrussianpost.addresses.model.Address;
import dev.zenbelio.internshiptestrussianpost.addresses.repository.AddressRepository;
import dev.zenbelio.internshiptestrussianpost.addresses.service.AddressService;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST-контроллер и служба адресов
 */
@RestController
@RequiredArgsConstructor
public class AddressController implements AddressService {
    private final AddressRepository repository;

    @Override
    @GetMapping("/addresses/{id}")
    public Address getAddressById(@PathVariable UUID id) throws AddressNotFoundException {
        return repository.findById(id).orElseThrow(AddressNotFoundException::new);
    }

    @Override
    @PutMapping("/addresses/{id}")
    public void updateAddressById(@PathVariable UUID id, @RequestBody Address address) throws AddressNotFoundException, AddressBadRequestException {
        // Validation runs before the existence check, so a blank field gives a bad-request error
        // even for an unknown id.
        check(address);
        if (!repository.existsById(id)) {
            throw new AddressNotFoundException();
        }
        // The path id overrides any id in the body, so save updates the existing row; unlike
        // createAddress, no duplicate check is made.
        address.setId(id);
        repository.save(address);
    }

    @Override
    @DeleteMapping("/addresses/{id}")
    public void removeAddressById(@PathVariable UUID id) throws AddressNotFoundException {
        repository.delete(getAddressById(id));
    }

    @Override
    @GetMapping("/addresses")
    public List<Address> getAddresses(@RequestParam int startIndex, @RequestParam int count) {
        // Loads every address sorted by id and pages in memory: with five rows, startIndex 1 and
        // count 2 return the second and third. A negative startIndex or count makes skip or limit
        // throw IllegalArgumentException.
        return repository.findAll(Sort.by("id")).stream().skip(startIndex).limit(count).toList();
    }

    @Override
    public void createAddress(Address address) throws AddressExistConflictException, AddressBadRequestException {
        check(address);
        // With the id cleared, the Example's default matcher ignores it as a null property, so the
        // conflict check compares exactly the five address fields.
        address.setId(null);
        if (repository.exists(Example.of(address))) {
            throw new AddressExistConflictException();
        }
        repository.save(address);
    }

    @PostMapping("/addresses")
    @ResponseStatus(HttpStatus.CREATED)
    Address create(@RequestBody Address address) throws Exception {
        createAddress(address);
        return address;
    }

    private static void check(Address a) throws AddressBadRequestException {
        // Each field must be non-null and hold a non-whitespace character, so " " fails.
        if (Stream.of(a.getPostcode(), a.getRegion(), a.getCity(), a.getStreet(), a.getHouse()).anyMatch(f -> f == null || f.isBlank())) {
            throw new AddressBadRequestException();
        }
    }
}
