INSERT INTO role (role_id, title) SELECT gen_random_uuid(), 'USER' WHERE NOT EXISTS (SELECT 1 FROM role WHERE title = 'USER');
INSERT INTO event (event_id) VALUES ('eb671f53-89d2-41f9-9b12-3388eed540e4') ON CONFLICT DO NOTHING;
