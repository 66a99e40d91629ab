package dev.zenbelio.internshiptestrussianpost.addresses.service;

import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressBadRequestException;
import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressExistConflictException;
import dev.zenbelio.internshiptestrussianpost.addresses.exception.AddressNotFoundException;
import dev.zenbelio.internshiptestrussianpost.addresses.model.Address;

import java.util.List;
import java.util.UUID;

/**
 * Интерфейс, описывающий службу для работы с адресами
 */
public interface AddressService {
    /**
     * Метод, возвращающий адрес из базы данных по его идентификатору
     */
    Address getAddressById(UUID id) throws AddressNotFoundException;

    /**
     * Метод, изменяющий адрес в базе данных на новый, если его найти по идентификатору
     */
    void updateAddressById(UUID id, Address newAddress) throws AddressNotFoundException, AddressBadRequestException;

    /**
     * Метод, удаляющий адрес из базы данных по идентификатору
     */
    void removeAddressById(UUID id) throws AddressNotFoundException;

    /**
     * Метод, позволяющий получить информацию о нескольких адресах в определенном промежутке
     */
    List<Address> getAddresses(int startIndex, int count);

    /**
     * Метод, добавляющий новый адрес в базу данных, если он уже не содержится в ней
     */
    void createAddress(Address address) throws AddressExistConflictException, AddressBadRequestException;
}
