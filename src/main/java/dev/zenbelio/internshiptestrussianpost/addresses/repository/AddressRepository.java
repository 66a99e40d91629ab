package dev.zenbelio.internshiptestrussianpost.addresses.repository;

import dev.zenbelio.internshiptestrussianpost.addresses.model.Address;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Репозиторий JPA для более лаконичной работы с БД
 */
public interface AddressRepository extends JpaRepository<Address, UUID> {
}
