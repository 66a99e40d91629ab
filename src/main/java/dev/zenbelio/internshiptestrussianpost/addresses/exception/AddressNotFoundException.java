package dev.zenbelio.internshiptestrussianpost.addresses.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Ошибка 404 для случаев, когда адрес не найден по определенному критерию
 */
@ResponseStatus(value = HttpStatus.NOT_FOUND, reason = "Address Not Found")
public class AddressNotFoundException extends Exception {
}
