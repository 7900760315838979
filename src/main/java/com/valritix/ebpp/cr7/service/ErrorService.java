package com.valritix.ebpp.cr7.service;

import org.springframework.stereotype.Service;

/**
 * This bean has no state; it holds only public static final String constants, which callers can
 * read through the class name without injection. Each value is a GUID-shaped identifier, not
 * message text. The comment above each constant gives its meaning, and a leading number there is
 * the numeric code. Codes 1 to 9 cover notice format, routing and participant checks, 10 means
 * success and 20 means an unknown error. Codes 100 to 112 cover sum checks on invoices and
 * corrective invoices, and 120 to 129 cover payment order checks. The unnumbered constants cover
 * operation rights, document state, signatures, agent registration and archives. Every value is a
 * compile-time constant, so the Java compiler copies it into each class that uses it. A changed
 * value therefore takes effect only after those classes are recompiled, and it should change
 * together with everything that compares against it.
 */
@Service
public class ErrorService {
        // 1 Некорректный формат извещения %ID
        public static final String XML_INVALID = "0e7f1a05-f5f4-486d-b1f6-795b43468ba1";
        // 2 Неправильный формат документа в извещении
    	public static final String DOCUMENT_FORMAT_INVALID = "6ea4aa37-965d-411d-88da-a987d6396fe7";
        // 3 Извещение на несуществующий в обработке документ
    	public static final String NO_DOC_FOR_CHANGE = "5191ebfe-1151-4f0f-8d4c-6d7cfce5c737";
        // 4 Запрос на отзыв несуществующего в обработке документа
        public static final String NO_REVOKED_DOCUMENT = "6b9ddae5-3de9-40e6-9a83-e758f0d2e37f";
        // 5 Отправитель/получатель сообщения не является отправителем/получателем документа
        public static final String NO_RIGHTS_FOR_DOCUMENT = "1d14b87f-3470-4014-acb7-97c0ab906974";
        // 6 Получатель сообщения не является участником обмена данными (получатель)
        public static final String NO_PARTICIPANT_RECIPIENT_FOUND = "fa76f9a1-a48e-4a78-80cf-1c3818e4e92c";
        // 7 Отправитель сообщения не является участником обмена данными (отправитель)
    	public static final String NO_PARTICIPANT_SENDER_FOUND = "e7469356-677e-4d76-a96b-35d71dda417d";
        // 8 В платформе отсутствует агент поставщика продуктов
        public static final String NO_AGENT_MATCH = "8cab7e1e-d9c0-4baf-bbf0-5c8ba3037ec7";
        // 9 Несогласованность авторизационных данных и адреса получателя с отправителем
    	public static final String ROUTING_MISMATCH = "14087a75-900e-4ee7-bf9c-45c833b7353a";
        // 10 Операция успешно выполнена
        public static final String NO_ERROR = "0a83953e-b99b-4967-b33c-ed8529d34e65";
        // 20 Код ошибки неизвестен
        public static final String UNKNOWN = "cc83953e-b99b-4967-b33c-ed8529d34e65";

        // Пользователь не имеет прав на выполнение данной операции
        public static final String NO_RIGHTS_FOR_OPERATION = "84da9481-b953-4e5f-a03c-38ec7d5fefa7";
        // Документ, находящийся в статусе "Акцептован/Отклонен", не подлежит отклонению
        public static final String UNABLE_TO_DECLINE_ACCEPTED_DOCUMENT = "cd225db8-944d-4a72-9829-4cfb549251bc";
        // Невозможна подпись документа
        public static final String UNABLE_TO_SIGN_DOCUMENT = "cd2255b9-944d-4a72-9829-4cfb549251bc";
        // Документ не доступен для акцепта
        public static final String NO_ELIGIBLE_DOC_FOR_ACCEPT = "c3c3e96f-dfdb-4c8b-bd68-7645473c91fd";
        // Некорректно переданы параметры маршрутизации. ServiceId или ProcessingStatus не соответствуют агенту
        public static final String ACCEPT_ROUTING_PARAMETERS_INCORRECT = "ba0d2951-acb1-49d4-98b9-ee7b721681d9";
        // Агент не зарегистрирован
        public static final String NO_AGENT_REGISTERED = "bd49cb23-f93a-4966-9813-2a9a8c205b52";
        // Не оформлен комментарий в случае подписи не по форматам
        public static final String NO_COMMENT_FILLED = "b7bcb711-ccbf-4476-ab53-e60daef5fdd3";
        // Документ уже существует
        public static final String DOCUMENT_EXISTS = "cd2255b8-944d-4a72-9829-4cfb549251bc";
        // Подпись не прошла проверку
        public static final String INCORRECT_SIGNATURE = "c9027361-f69b-4968-b7e9-79e6e7d1f0be";
        // Архив поврежден
        public static final String ARCHIVE_CORRUPTED = "2a83953e-b99b-4967-b33c-ed8529d34e65";
        // Идентификатор агента уже существует
        public static final String AGENT_IDENTIFIER_EXISTS = "b7bcb711-ccbf-4476-ab53-e60daef5fdd3";

        /**
    	 * Ошибки проверки счетов и извещений на оплату
    	 */
        // 100 Счет для извещения не найден
   	    public static final String NO_INVOICE_FOR_IZVPOL_FOUND = "34127c7d-f8e3-4137-8825-c3cf2f8d15cb";
        // 101 Сумма с НДС меньше суммы без НДС
   	    public static final String NO_NDS_SUM_INVALID_INV = "cccfd995-842c-46b4-8c30-163d957c65f8";
        // 102 Суммы с НДС и без НДС не равны стоимости
   	    public static final String FULL_SUM_INVALID_INV = "1033fc9e-90e8-47df-b42c-8b3eb4c48580";
        // 103 Некорректная сумма НДС счета
   	    public static final String NDS_SUM_INVALID_INV = "8878ceb8-09c0-4209-9159-2fb0997f2926";
        // 110 Сумма с НДС корр счета меньше суммы без НДС
   	    public static final String NO_NDS_SUM_INVALID_CORR_INV = "88922e20-cdbd-440c-b9bc-f2c045137731";
        // 111 Суммы с НДС и без НДС не равны стоимости корр счета
   	    public static final String FULL_SUM_INVALID_CORR_INV = "7b8ca85c-7f61-4662-a965-0eaeda01ca70";
        // 112 Некорректная сумма НДС корр. счета
   	    public static final String NDS_SUM_INVALID_CORR_INV = "55d2571e-dcc0-4322-969f-78a9e384c26c";
   	    
        // 120 Заказ на оплату (номер оплаты) не найден на ГОС
   	    public static final String PFO_NO_DOC_FOUND_ON_GOS = "43af7200-e68e-41c6-a2c0-5c76f2a1d7f1";
        // 121 Заказчик не прошел проверку
   	    public static final String PFO_NO_APPR_CUSTOMER_FOUND = "b6a95106-2543-45ea-bdef-3fe505089082";
        // 122 Договор УК закончился
        public static final String PFO_CONTRACT_EXPIRED = "82d8309c-ff32-47f7-b6fc-980f2658d017";
        // 123 Как минимум 1 акт не прошел проверку
   	    public static final String PFO_NO_ACT_CNOTE_FOUND = "d08312a8-9c77-4764-8f40-2fbc5127f12f";
        // 124 Как минимум 1 корр счет не прошел проверку
   	    public static final String PFO_NO_INV_CORR_INV_FOUND = "191867c0-bfbb-41eb-ad2c-7dd04135953b";
        // 125 Извещение на оплату не в статусе акцептован
   	    public static final String PFO_NOT_ACCEPTED_DOC = "a77171b1-d007-47cb-8990-01feb4da9326";
        // 126 Отправитель не прошел проверку в качестве УК или Заказчика заказа на оплату
   	    public static final String PFO_NO_APPROPRIATE_AGENT = "59ae0553-c22c-4a02-ac6c-a266f649cd89";
        // 127 Извещение на оплату уже в статусе оплачен
   	    public static final String PFO_ALREADY_PAID_DOC = "e6ccce51-fa99-4ace-be27-eff6083e4cd5";
        // 128 Некорректный заказчик
   	    public static final String PFO_INCORRECT_CUSTOMER = "5b303397-f06f-4ae4-89b4-255d57a97b44";
        // 129 ошибка при проверке участника документа, укрупненные
   	    public static final String PFO_INCORRECT_AGENT = "c3170d0d-0a36-4d40-9f15-370f90c14ebb";
        // ошибка при проверке участника документа
   	    public static final String PFO_INCORRECT_ = "e3323aa6-d7fc-472c-9de3-07b67d545add";
        // Отсутствует оплата услуги
   	    public static final String NO_PAYMENT_FOR_SERVICE = "4dd7db37-eb93-42e0-b1fb-e9c6eade36f5";
}
